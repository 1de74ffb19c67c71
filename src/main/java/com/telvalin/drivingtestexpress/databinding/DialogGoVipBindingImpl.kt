/*
 * Binds a layout that has no data variables. Three TextViews are found by id when the binding is
 * built and handed to the base class. Every rebind only clears the dirty flag and never writes to
 * a view. Text and click handling for these views must therefore be set by whoever holds the
 * binding, through its view fields.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R

/** The VIP dialog of the collected/wrong lists: its text and buttons are set by VipDialogSetup. */
class DialogGoVipBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogGoVipBinding(bindingComponent, root, 0, bindings[1] as android.widget.TextView, bindings[2] as android.widget.TextView, bindings[3] as android.widget.TextView) {

    /**
     * Starts with every bit set; init immediately replaces it with 1 through invalidateAll.
     */
    private var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * The when has only an else branch, so every id is answered with false: the layout declares no
     * variable to accept.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            else -> return false
        }
        return true
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { mDirtyFlags = 1L }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        /**
         * Maps view ids to binding slots. The constructor casts slots 1, 2 and 3 to TextView and
         * passes them to the base class in that order, so renumbering an entry changes which field
         * receives which view.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.content, 1)
            put(R.id.dialogClose, 2)
            put(R.id.dialogVip, 3)
        }
    }
}
