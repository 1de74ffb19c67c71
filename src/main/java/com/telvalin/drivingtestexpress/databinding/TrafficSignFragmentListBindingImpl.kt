/*
 * Keeps the traffic-sign page and view model with no dirty flags. Neither setter schedules a
 * rebind, and executeBindings writes no view.
 */
package com.telvalin.drivingtestexpress.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignListViewModel

/** The list page of the traffic-sign categories: the page and view model are held; the list page fills the RecyclerView. */
class TrafficSignFragmentListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : TrafficSignFragmentListBinding(bindingComponent, root, 0) {

    /**
     * A single slot is mapped because no child view of this layout is exposed.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    init {
        root.tag = null
        setRootTag(root)
        invalidateAll()
    }

    /**
     * The rebind this schedules has no effect, as nothing is bound.
     */
    override fun invalidateAll() = requestRebind()

    override fun hasPendingBindings(): Boolean = false

    /**
     * Unknown ids return false and leave state unchanged; a wrongly typed value throws
     * ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as TrafficSignListFragment?)
            BR.viewModel -> setViewModel(variable as TrafficSignListViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Just stores the page; no rebind is requested.
     */
    override fun setPage(page: TrafficSignListFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: TrafficSignListViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {}
}
