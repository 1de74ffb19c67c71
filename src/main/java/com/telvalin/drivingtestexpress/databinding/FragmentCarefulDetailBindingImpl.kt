/*
 * Binds the careful detail page with per-bit dirty tracking, so each of its three LiveData values
 * refreshes only its own views. Bits 0 to 2 mark a change in the title, subtitle or flow LiveData,
 * bit 4 marks a new view model and bit 5 a full invalidation. executeBindings takes and clears the
 * flags in one locked step and tests each group against a mask. Slots 1 to 3 are matched through
 * layout tags, and slots 4 to 6 by id.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.widget.TextView
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingAdapters
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.careful.CareFulDetailFragment
import com.telvalin.drivingtestexpress.module.careful.CarefulDetailViewModel

/**
 * The careful detail page: title and subtitle from the view model (the subtitle only when not empty); the flow
 * list shows once a flow array id is set.
 */
class FragmentCarefulDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentCarefulDetailBinding(
    bindingComponent, root, 3,
    bindings[6] as RecyclerView, bindings[3] as RecyclerView, bindings[5] as TextView, bindings[4] as TextView
) {

    /**
     * Starts with all bits set, so the first bind runs every group.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    init {
        root.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        rcvFlow.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // Sets only bit 5, which every mask includes, so the next pass refreshes all three groups.
        synchronized(this) { mDirtyFlags = 0x20L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as CareFulDetailFragment?)
            BR.viewModel -> setViewModel(variable as CarefulDetailViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * No dirty bit and no rebind, because executeBindings never reads the page.
     */
    override fun setPage(page: CareFulDetailFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: CarefulDetailViewModel?) {
        mViewModel = viewModel
        // The OR keeps pending LiveData bits instead of overwriting them.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x10L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /** Local fields 0, 1 and 2 are the title, subtitle and flow-array LiveData. */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId in 0..2 && fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Read and clear happen under one lock, so a change that lands afterward is kept for the
        // next pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val viewModel = mViewModel
        // 0x31 covers full invalidation, a new view model or a title change; a subtitle-only
        // change (0x2) skips this block.
        if (dirtyFlags and 0x31L != 0L) {
            val title = viewModel?.titleLiveData
            updateLiveDataRegistration(0, title)
            TextViewBindingAdapter.setText(mboundView1, title?.value)
        }
        if (dirtyFlags and 0x32L != 0L) {
            val subTitle = viewModel?.subTitleLiveData
            updateLiveDataRegistration(1, subTitle)
            TextViewBindingAdapter.setText(mboundView2, subTitle?.value)
            // A null or empty subtitle hides the view without leaving space.
            BindingAdapters.bool2VisibleOrGone(mboundView2, !subTitle?.value.isNullOrEmpty())
        }
        if (dirtyFlags and 0x34L != 0L) {
            val flowResId = viewModel?.flowResIdLiveData
            updateLiveDataRegistration(2, flowResId)
            // safeUnbox turns null into 0, so a missing view model or an unset id hides the flow
            // list; only a positive id shows it.
            BindingAdapters.bool2VisibleOrGone(rcvFlow, ViewDataBinding.safeUnbox(flowResId?.value) > 0)
        }
    }

    companion object {
        /**
         * These slot numbers must match the indexes the constructor reads from bindings.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tvSubTitle1, 4)
            put(R.id.tvContent, 5)
            put(R.id.rcvCareful, 6)
        }
    }
}
