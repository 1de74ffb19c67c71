// Stand-in for the binding of the maker's good-comment dialog (com.welsalia.common): it holds the buttons by id.
package com.welsalia.common.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.common.R

class AhzyDialogGoodCommentBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    AhzyDialogGoodCommentBinding(component, root, 0, bindings[1] as TextView, bindings[2] as TextView) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()
    /**
     * Always false here, unlike generated bindings, which report true while changes wait for
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean = false
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.cancel, 1)
            put(R.id.confirm, 2)
        }
    }
}
