/*
 * Keeps the VIP page views in step with a VipViewModel by recording in a bit mask which inputs
 * changed and redrawing only those. Setters and LiveData callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears the mask, re-registers the goodList and
 * payChannel LiveData, and passes their current values to the binder. The page skips the mask and
 * goes to the binder directly.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment2
import com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel

/** The VIP page (VipFragment2): goods, pay channel, buy and back through VipPageBinder. */
class FragmentVip2BindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentVip2Binding(bindingComponent, root, 2, bindings[7] as RecyclerView, bindings[8] as TextView, bindings[9] as TextView) {

    /**
     * Bits are 0x1 for a goodList emission, 0x2 for a payChannel emission, 0x20 for a replaced
     * view model and 0x40 for a full invalidate. Starting at -1 keeps every bit pending until init
     * resets it.
     */
    private var mDirtyFlags: Long = -1
    private val binder = VipPageBinder(
        goodList, bindings[1] as View, bindings[2] as View, bindings[3] as ImageView,
        bindings[4] as View, bindings[5] as ImageView, bindings[6] as View
    )

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds))

    init {
        root.tag = null
        for (i in 1..6) (bindings[i] as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x40L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        when (variableId) {
            BR.page -> setPage(variable as VipFragment2?)
            BR.viewModel -> setViewModel(variable as VipViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: VipFragment2?) {
        mPage = page
        binder.setPage(page)
        notifyPropertyChanged(BR.page)
    }

    override fun setViewModel(viewModel: VipViewModel?) {
        mViewModel = viewModel
        binder.setViewModel(viewModel)
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only whole-object changes count, and returning true lets the base class schedule a
        // rebind. For example, when payChannel emits on slot 1, bit 0x2 is set and only the pay
        // channel block runs on the next pass.
        if (fieldId != BR._all || localFieldId !in 0..2) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
        return true
    }

    override fun executeBindings() {
        // Reading and clearing in one locked step means a change that arrives during the update
        // sets fresh bits for another pass instead of being lost.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        if (dirtyFlags and 0x61L != 0L) {
            val goods = mViewModel?.goodList
            // Registering on every pass moves the observer to the current LiveData when the view
            // model changes. With no view model nothing is observed, and null reaches the binder.
            updateLiveDataRegistration(0, goods)
            binder.showGoods(goods?.value)
        }
        if (dirtyFlags and 0x62L != 0L) {
            val channel = mViewModel?.payChannel
            updateLiveDataRegistration(1, channel)
            binder.showChannel(channel?.value)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.goodList, 7)
            put(R.id.protocol, 8)
            put(R.id.reCheckVip, 9)
        }
    }
}
