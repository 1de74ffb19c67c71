// Stand-in for the binding of the maker's complaint-type popup (com.welsalia.common): it keeps the chosen type.
package com.welsalia.common.databinding

import android.view.View
import androidx.databinding.DataBindingComponent

class AhzyDialogComplaintPopBindingImpl(component: DataBindingComponent?, root: View) :
    AhzyDialogComplaintPopBinding(component, root, 0) {

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()
    override fun hasPendingBindings(): Boolean = false

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != com.welsalia.base.BR.viewModel) return false
        setViewModel(variable as Int?)
        return true
    }

    /**
     * Only stores the value, while generated setters also notify the property change and request a
     * rebind.
     */
    override fun setViewModel(viewModel: Int?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false
    override fun executeBindings() {}
}
