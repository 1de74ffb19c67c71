/*
 * Holds the records page and view model for records_fragment_list and tracks a single dirty flag.
 * Every setter, every field change and invalidateAll set the flag to 1 under the object lock and
 * ask for a rebind. executeBindings clears the flag, so no view is changed by a rebind here.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R

/** The report-card list page. */
class RecordsFragmentListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : RecordsFragmentListBinding(bindingComponent, root, 0, bindings[2] as android.widget.FrameLayout, bindings[1] as androidx.recyclerview.widget.RecyclerView) {

    /**
     * Only zero versus nonzero is ever tested; init replaces -1 with 1.
     */
    private var mDirtyFlags: Long = -1

    /**
     * mapBindings fills three slots, enough for the indexes up to 2 listed in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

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

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListFragment?)
            BR.viewModel -> setViewModel(variable as com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListFragment?) {
        mPage = page
        // Assigning 1 instead of or-ing in a bit is enough, since any nonzero value means a pass
        // is pending.
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records.RecordsListViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Returning true reports every field change as relevant, which lets ViewDataBinding schedule a
     * rebind; zero local fields are declared, though.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { mDirtyFlags = 1L }
        return true
    }

    override fun executeBindings() {
        // After this pass, hasPendingBindings returns false until a setter or invalidateAll runs
        // again.
        synchronized(this) { mDirtyFlags = 0 }
        val page = mPage
        val viewModel = mViewModel
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            // These indexes must match the bindings[1] and bindings[2] casts in the primary
            // constructor.
            put(R.id.recyclerView, 1)
            put(R.id.adContainer, 2)
        }
    }
}
