/*
 * Fills the examination page's title, counters and progress from the view model's LiveData and
 * wires one button to the page. Any setter, LiveData change or invalidateAll sets the single dirty
 * flag and requests a rebind. executeBindings then clears the flag, re-registers all six LiveData
 * slots and rewrites every bound view. Page and view model may be set in either order, because
 * each bind reads both afresh.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R

/** The practice/exam page: countdown, question pager, answer card (shown by emptyVisible), right/wrong counts and progress. */
class ExaminationFragmentListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ExaminationFragmentListBinding(bindingComponent, root, 6, bindings[10] as android.widget.FrameLayout, bindings[8] as com.to.aboomy.pager2banner.Banner, bindings[9] as androidx.recyclerview.widget.RecyclerView) {

    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true before the first bind; after
     * that only 0 or 1 is stored, so there is no per-field tracking.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1: android.widget.TextView = bindings[1] as android.widget.TextView
    private val mboundView3: android.widget.TextView = bindings[3] as android.widget.TextView
    private val mboundView4: android.widget.TextView = bindings[4] as android.widget.TextView
    private val mboundView5: android.widget.TextView = bindings[5] as android.widget.TextView
    private val mboundView6: android.widget.TextView = bindings[6] as android.widget.TextView
    private val mboundView7: android.widget.FrameLayout = bindings[7] as android.widget.FrameLayout

    /**
     * mapBindings walks the inflated tree into 11 slots: slot 0 is the root, id-bearing views go
     * to the slots in sViewsWithIds, and the rest are matched through their layout tags.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds))

    init {
        root.tag = null
        mboundView1.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        mboundView5.tag = null
        mboundView6.tag = null
        mboundView7.tag = null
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
            BR.page -> setPage(variable as com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListFragment?)
            BR.viewModel -> setViewModel(variable as com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Every slot triggers a full rebind whatever localFieldId is, and returning true tells the
     * base class that a rebind is needed.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { mDirtyFlags = 1L }
        return true
    }

    override fun executeBindings() {
        // Cleared before reading, so a change that arrives during this pass sets the flag again
        // and causes another pass.
        synchronized(this) { mDirtyFlags = 0 }
        val page = mPage
        val viewModel = mViewModel
        // Re-registering on every pass moves each observer to the LiveData of the current view
        // model; a null view model unregisters the slot.
        updateLiveDataRegistration(0, viewModel?.title)
        updateLiveDataRegistration(1, viewModel?.correctCount)
        updateLiveDataRegistration(2, viewModel?.wrongCount)
        updateLiveDataRegistration(3, viewModel?.progress)
        updateLiveDataRegistration(4, viewModel?.totalCount)
        updateLiveDataRegistration(5, viewModel?.emptyVisible)
        mboundView1.text = viewModel?.title?.value
        // Missing counts show as 0, so with no view model the progress reads 0/0; progress 3 with
        // a total of 10 shows as 3/10.
        mboundView3.text = "答对 ${viewModel?.correctCount?.value ?: 0}"
        mboundView4.text = "答错 ${viewModel?.wrongCount?.value ?: 0}"
        mboundView5.text = "${viewModel?.progress?.value ?: 0}/${viewModel?.totalCount?.value ?: 0}"
        // The listener captures page as read at this bind, so a tap made while no page is set does
        // nothing.
        mboundView6.setOnClickListener { page?.toggleShowAnswer() }
        // Only an exact true shows the frame; false or null hides it without keeping its space.
        mboundView7.visibility = if (viewModel?.emptyVisible?.value == true) View.VISIBLE else View.GONE
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.banner, 8)
            put(R.id.recyclerView, 9)
            put(R.id.adContainer, 10)
        }
    }
}
