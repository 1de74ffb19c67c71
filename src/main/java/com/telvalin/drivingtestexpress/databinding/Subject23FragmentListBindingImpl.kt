/*
 * Stores the subject 2/3 page and view model without tracking any dirty state. Setting them never
 * schedules a rebind, and executeBindings has nothing to write.
 */
package com.telvalin.drivingtestexpress.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.module.home_page_tab.subject23.Subject23ListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject23.Subject23ListViewModel

/** The list page of the subject 2/3 grid: the page and view model are held; the list page fills the RecyclerView. */
class Subject23FragmentListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : Subject23FragmentListBinding(bindingComponent, root, 0) {

    /**
     * Only one slot is mapped, since the layout exposes no child views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * requestRebind still schedules a pass, but with nothing bound that pass changes nothing.
     */
    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings(): Boolean = false

    /**
     * Returns false for ids this layout doesn't declare, so the caller knows the value was
     * ignored; a value of the wrong type throws ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as Subject23ListFragment?)
            BR.viewModel -> setViewModel(variable as Subject23ListViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: Subject23ListFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: Subject23ListViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}
}
