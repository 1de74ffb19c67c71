/*
 * Concrete binding for dialog_vip_back. Each setter records its value, ORs a distinct bit into
 * mDirtyFlags through dirty() and requests a rebind. The countdown LiveData is also registered as
 * observed field 0, so each new value reaches onFieldChange and sets bit 0x1. executeBindings
 * takes and clears the bits under the lock and rewrites only the views whose bits, or the
 * full-invalidate bit 0x80, are set. LiveData values are observed only once a lifecycle owner has
 * been set on the binding.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.welsalia.common.data.bean.GoodInfo
import view.binding.ViewBindingAdapters

/** The VIP retention dialog: the good, the running countdown, the two channels, pay and close. */
class DialogVipBackBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogVipBackBinding(bindingComponent, root, 1, bindings[7] as ImageView, bindings[8] as ImageView, bindings[9] as TextView) {

    /**
     * Every bit is set until init calls invalidateAll, which replaces it with 0x80.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Slots 1 to 6 are views bound by expression and kept private. They are not in the id table,
     * and init clears their tags.
     */
    private val close = bindings[1] as View
    private val title = bindings[2] as TextView
    private val countDownText = bindings[3] as TextView
    private val wechatRow = bindings[4] as View
    private val alipayRow = bindings[5] as View
    private val pay = bindings[6] as View

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    init {
        root.tag = null
        for (view in listOf(close, title, countDownText, wechatRow, alipayRow, pay)) view.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // 0x80 is the all bit. Every mask in executeBindings contains it, so a full invalidate
        // redraws every view.
        synchronized(this) { mDirtyFlags = 0x80L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // The LiveData<Long> cast is unchecked because the type argument is erased at runtime.
        @Suppress("UNCHECKED_CAST")
        when (variableId) {
            BR.countDown -> setCountDown(variable as LiveData<Long>?)
            BR.onClickClose -> setOnClickClose(variable as View.OnClickListener?)
            BR.onClickPay -> setOnClickPay(variable as View.OnClickListener?)
            BR.onClickQq -> setOnClickQq(variable as View.OnClickListener?)
            BR.onClickWechat -> setOnClickWechat(variable as View.OnClickListener?)
            BR.viewModel -> setViewModel(variable as GoodInfo?)
            else -> return false
        }
        return true
    }

    /**
     * Shared by all setters. The bit is set first, under the lock, and only then come the
     * notification and the rebind request, so the scheduled bind sees the bit.
     */
    private fun dirty(flag: Long, id: Int) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or flag }
        notifyPropertyChanged(id)
        super.requestRebind()
    }

    override fun setCountDown(countDown: LiveData<Long>?) {
        // Moves the observation on local field 0 from the previous LiveData to this one, or drops
        // it when null, before the field is stored.
        updateLiveDataRegistration(0, countDown)
        mCountDown = countDown
        dirty(0x2L, BR.countDown)
    }

    override fun setOnClickClose(onClickClose: View.OnClickListener?) {
        mOnClickClose = onClickClose
        dirty(0x4L, BR.onClickClose)
    }

    override fun setOnClickPay(onClickPay: View.OnClickListener?) {
        mOnClickPay = onClickPay
        dirty(0x8L, BR.onClickPay)
    }

    override fun setOnClickQq(onClickQq: View.OnClickListener?) {
        mOnClickQq = onClickQq
        dirty(0x10L, BR.onClickQq)
    }

    override fun setOnClickWechat(onClickWechat: View.OnClickListener?) {
        mOnClickWechat = onClickWechat
        dirty(0x20L, BR.onClickWechat)
    }

    override fun setViewModel(viewModel: GoodInfo?) {
        mViewModel = viewModel
        dirty(0x40L, BR.viewModel)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only a whole-value change of field 0, the countdown LiveData, counts. Anything else
        // returns false and triggers no rebind.
        if (localFieldId != 0 || fieldId != BR._all) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        // 0x83 is 0x1 (a new countdown value) plus 0x2 (a new LiveData) plus 0x80. safeUnbox turns
        // a null LiveData or a null value into 0 before VipPageBinder.countDownText receives it.
        if (dirtyFlags and 0x83L != 0L) {
            countDownText.text = "优惠仅剩 " + VipPageBinder.countDownText(ViewDataBinding.safeUnbox(mCountDown?.value))
        }
        if (dirtyFlags and 0x84L != 0L) ViewBindingAdapters.setOnClick(close, mOnClickClose)
        if (dirtyFlags and 0x88L != 0L) ViewBindingAdapters.setOnClick(pay, mOnClickPay)
        // 0x90 and 0xa0 are the Qq and Wechat bits plus 0x80. These listeners go on alipayRow and
        // wechatRow, not on the ivQq and ivWechat images.
        if (dirtyFlags and 0x90L != 0L) ViewBindingAdapters.setOnClick(alipayRow, mOnClickQq)
        if (dirtyFlags and 0xa0L != 0L) ViewBindingAdapters.setOnClick(wechatRow, mOnClickWechat)
        // With a null viewModel the title text is set to null and shows empty; otherwise the
        // good's name is placed inside the fixed question.
        if (dirtyFlags and 0xc0L != 0L) title.text = mViewModel?.let { "确定放弃「" + it.name + "」的专属优惠？" }
    }

    companion object {
        /**
         * ivQq, ivWechat and price are the only views found by id, in slots 7 to 9, which the
         * constructor hands to the base class in that order.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.ivQq, 7)
            put(R.id.ivWechat, 8)
            put(R.id.price, 9)
        }
    }
}
