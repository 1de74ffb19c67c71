// The data binding of the app's layout dialog_base_layout, which the list and dialog framework inflates: views by id only, no variables.
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.R

/**
 * The 5-slot array holds the four dialog text views at slots 1 to 4. Each is cast to TextView, so
 * a missing view fails here with an exception.
 */
class DialogBaseLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogBaseLayoutBinding(bindingComponent, root, 0, bindings[1] as android.widget.TextView, bindings[2] as android.widget.TextView, bindings[3] as android.widget.TextView, bindings[4] as android.widget.TextView) {

    /**
     * -1 marks every bit dirty until the first executeBindings clears it.
     */
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Sets the one bit the layout uses and schedules a rebind; executeBindings then only clears
     * that bit.
     */
    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * No variables exist here, so every id is refused with false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        /**
         * Each view id maps to the slot the constructor casts: dialogCancel 1, dialogConfirm 2,
         * dialogContent 3, dialogTitle 4.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.dialogCancel, 1)
            put(R.id.dialogConfirm, 2)
            put(R.id.dialogContent, 3)
            put(R.id.dialogTitle, 4)
        }
    }
}
