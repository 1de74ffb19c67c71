/*
 * Maps the home layout's two slots and hands the tab host to the base type. There is no dirty
 * state, so a rebind request finds nothing to do.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.R
import com.welsalia.base.widget.tab.StableFragmentTabHost

/** The home tabs' binding: it holds the tab host and binds no variables. */
class FragmentTabHomeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentTabHomeBinding(bindingComponent, root, 0, bindings[1] as StableFragmentTabHost) {

    /**
     * Two slots: 0 is the root and 1 is the tab host, found by R.id.tabhost through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()

    /**
     * No expressions are bound, so nothing can be pending.
     */
    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    /**
     * No LiveData or observable is registered, so no change is ever handled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.tabhost, 1) }
    }
}
