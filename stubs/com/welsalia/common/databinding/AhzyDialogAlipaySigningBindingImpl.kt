// Stand-in for the binding of the maker's Alipay signing dialog (com.welsalia.common): it holds the text by id.
package com.welsalia.common.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.welsalia.common.R

class AhzyDialogAlipaySigningBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    AhzyDialogAlipaySigningBinding(component, root, 0, bindings[1] as TextView) {

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()
    /**
     * Always false here, while a generated binding reports true until its pending changes have
     * been executed.
     */
    override fun hasPendingBindings(): Boolean = false
    override fun setVariable(variableId: Int, variable: Any?): Boolean = false
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.tvSigning, 1) }
    }
}
