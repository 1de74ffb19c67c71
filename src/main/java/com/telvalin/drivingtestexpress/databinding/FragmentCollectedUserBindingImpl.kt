/*
 * Maps the root and the back row of the collected-user layout and binds nothing else. Every
 * binding hook is a no-op: variables are refused and field changes are ignored. hasPendingBindings
 * always answers false, so invalidateAll only schedules an empty pass.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.R

/** The collected personal information page: it holds the back row; the list is the layout's text. */
class FragmentCollectedUserBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentCollectedUserBinding(bindingComponent, root, 0, bindings[1] as LinearLayout) {

    /**
     * Two slots: the root at 0 and the back row, found by id, at 1.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()
    override fun hasPendingBindings(): Boolean = false
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.llBack, 1) }
    }
}
