// The data binding of the app's layout base_fragment_list, which the list and dialog framework inflates: views by id only, no variables.
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.R

/**
 * Slots 1 and 2 of the mapped array are the views that sViewsWithIds names, cast to the types the
 * base class declares.
 */
class BaseFragmentListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BaseFragmentListBinding(bindingComponent, root, 0, bindings[1] as androidx.swiperefreshlayout.widget.SwipeRefreshLayout, bindings[2] as androidx.recyclerview.widget.RecyclerView) {

    /**
     * -1 sets every bit, so the binding counts as pending until the first executeBindings.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings walks root and puts each view whose id is in sViewsWithIds into a 3-slot array,
     * at the slot mapped for it.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // A single bit is enough because the layout has no variables. requestRebind then schedules
        // executeBindings.
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    /**
     * There is nothing to bind: clearing the flags is what makes hasPendingBindings false.
     */
    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.refreshLayout, 1)
            put(R.id.recyclerView, 2)
        }
    }
}
