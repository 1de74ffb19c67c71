/*
 * Writes one String into the row's root TextView. setViewModel stores it, sets bit 0x1 and
 * requests a rebind. executeBindings clears the mask and sets the text when the string changed
 * (0x1) or the binding was invalidated (0x2).
 */
package com.telvalin.drivingtestexpress.databinding

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR

/** A row of a plain careful list: the string itself. */
class ItemCarefulBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemCarefulBinding(bindingComponent, root, 0) {

    private var mDirtyFlags: Long = -1
    /**
     * Slot 0 of the mapped array is the root, which is the TextView itself here.
     */
    private val mboundView0 = bindings[0] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    init {
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Returning false tells the caller that this layout has no variable with that id.
        if (variableId != BR.viewModel) return false
        setViewModel(variable as String?)
        return true
    }

    override fun setViewModel(viewModel: String?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Nothing is observed, so no field change ever schedules a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // The mask is swapped to 0 under the lock, so a string set during the update triggers
        // another pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val item = mViewModel
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(mboundView0, item)
        }
    }
}
