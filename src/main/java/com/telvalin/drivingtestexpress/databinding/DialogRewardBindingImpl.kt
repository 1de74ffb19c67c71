/*
 * Concrete binding for dialog_reward that attaches three click listeners to three of its
 * TextViews. Each setter stores its listener, ORs in its own dirty bit and requests a rebind.
 * executeBindings then takes and clears all bits under the lock. It re-attaches only the listeners
 * whose bit, or the full-invalidate bit 0x8, is set. Because the bits are OR-ed, setters can be
 * called in any order before or after the first bind.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import view.binding.ViewBindingAdapters

/** The unlock dialog: close, watch the rewarded ad (confirm) and open VIP (pay) run the listeners set on it. */
class DialogRewardBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogRewardBinding(bindingComponent, root, 0, bindings[1] as TextView, bindings[3] as TextView, bindings[2] as TextView, bindings[4] as TextView) {

    /**
     * Every bit is set until init calls invalidateAll, which replaces it with 0x8.
     */
    private var mDirtyFlags: Long = -1

    /**
     * Five slots are used, but only title is looked up by id (slot 4). close, rewadShiping and
     * openVip fill slots 1 to 3 as views bound by expression, which is why init clears their tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        root.tag = null
        close.tag = null
        rewadShiping.tag = null
        openVip.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // 0x8 is the all bit. Every mask in executeBindings contains it, so a full invalidate
        // re-attaches all three listeners, null ones included.
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onClickClose -> setOnClickClose(variable as View.OnClickListener?)
            BR.onClickConfirm -> setOnClickConfirm(variable as View.OnClickListener?)
            BR.onClickPay -> setOnClickPay(variable as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    override fun setOnClickClose(onClickClose: View.OnClickListener?) {
        mOnClickClose = onClickClose
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.onClickClose)
        super.requestRebind()
    }

    override fun setOnClickConfirm(onClickConfirm: View.OnClickListener?) {
        mOnClickConfirm = onClickConfirm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.onClickConfirm)
        super.requestRebind()
    }

    override fun setOnClickPay(onClickPay: View.OnClickListener?) {
        mOnClickPay = onClickPay
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.onClickPay)
        super.requestRebind()
    }

    /**
     * No observed fields exist (the local field count is zero), so no field change can trigger a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // The flags are copied and cleared inside one lock, so a setter that runs during the bind
        // sets its bit for the next pass instead of losing it.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        if (dirtyFlags and 0x9L != 0L) ViewBindingAdapters.setOnClick(close, mOnClickClose)
        // 0xa is the confirm bit 0x2 plus 0x8. For example, after setOnClickConfirm alone the
        // flags are 0x2: this test passes and rewadShiping gets the listener. The 0x9 and 0xc
        // tests give zero, so close and openVip keep their listeners.
        if (dirtyFlags and 0xaL != 0L) ViewBindingAdapters.setOnClick(rewadShiping, mOnClickConfirm)
        if (dirtyFlags and 0xcL != 0L) ViewBindingAdapters.setOnClick(openVip, mOnClickPay)
    }

    companion object {
        /**
         * title is the only view found by id; the other three come from the layout's binding tags.
         */
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.title, 4) }
    }
}
