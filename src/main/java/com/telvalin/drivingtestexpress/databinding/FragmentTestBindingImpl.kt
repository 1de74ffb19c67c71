/*
 * Stores the test page's fragment and view model when setVariable or the setters are called. No
 * view reads them, so storing them never requests a rebind and there is never pending work.
 */
package com.telvalin.drivingtestexpress.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.module.test.TestFragment
import com.telvalin.drivingtestexpress.module.test.TestViewModel

/** The test page's binding: the page and view model are held; the layout binds no expression. */
class FragmentTestBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentTestBinding(bindingComponent, root, 0) {

    /**
     * One slot holds the root alone, and no view is looked up by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings(): Boolean = false

    /**
     * Returns true only for BR.page and BR.viewModel, which tells the caller that the variable
     * belongs to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as TestFragment?)
            BR.viewModel -> setViewModel(variable as TestViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: TestFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: TestViewModel?) {
        mViewModel = viewModel
    }

    /**
     * No field is ever registered, so no change is handled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}
}
