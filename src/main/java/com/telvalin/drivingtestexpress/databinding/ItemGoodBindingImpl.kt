/*
 * Shows one VIP good: name, current price, an original price drawn struck through, and a
 * background that marks whether this is the selected good. setGoodInfoWrap and setViewModel each
 * OR their own bit into mDirtyFlags and request a rebind. executeBindings takes and clears the
 * flags, returns when none of the relevant bits is set, and otherwise rewrites every view. No
 * fields are observed, so a change of selectedGood shows only after a setter or invalidateAll runs
 * again.
 */
package com.telvalin.drivingtestexpress.databinding

import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel
import com.welsalia.common.data.bean.GoodInfoWrap
import java.text.DecimalFormat

/** One good of the VIP page: name, price and struck-out original price; the chosen good is highlighted. */
class ItemGoodBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemGoodBinding(bindingComponent, root, 0) {

    /**
     * Bits: 0x2 for the good, 0x4 for the view model and 0x8 for a full invalidation. The initial
     * -1 has all bits set until init calls invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val name = bindings[1] as TextView
    private val price = bindings[2] as TextView
    private val originalPrice = bindings[3] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    init {
        root.tag = null
        name.tag = null
        price.tag = null
        originalPrice.tag = null
        // Applied once here, since later binds change only the text.
        originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.goodIndex -> setGoodIndex(variable as Int?)
            BR.goodInfoWrap -> setGoodInfoWrap(variable as GoodInfoWrap?)
            BR.viewModel -> setViewModel(variable as VipViewModel?)
            else -> return false
        }
        return true
    }

    override fun setGoodIndex(goodIndex: Int?) {
        mGoodIndex = goodIndex
    }

    override fun setGoodInfoWrap(goodInfoWrap: GoodInfoWrap?) {
        mGoodInfoWrap = goodInfoWrap
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.goodInfoWrap)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: VipViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        // 0xe is 0x2|0x4|0x8, so flags of 0x2 after only setGoodInfoWrap pass, while 0 returns at
        // once.
        if (dirtyFlags and 0xeL == 0L) return
        val good = mGoodInfoWrap?.goodInfo
        // The "0.00" pattern always gives two decimals: 12.5 becomes ¥12.50 and 30 becomes ¥30.00.
        val format = DecimalFormat("0.00")
        name.text = good?.name
        price.text = good?.let { "¥" + format.format(it.realPrice) }
        // A null original price leaves the text null instead of showing a bare symbol.
        originalPrice.text = good?.originalPrice?.let { "¥" + format.format(it) }
        // Compared with equals, and a null good is never chosen, even when selectedGood is also
        // null.
        val chosen = good != null && good == mViewModel?.selectedGood
        root.setBackgroundColor(if (chosen) Color.parseColor("#FFF3DC") else Color.parseColor("#F5F6FA"))
    }
}
