/*
 * Leaves the recycler view to the page's own code and only wires the buttons. The secondary
 * constructor maps five entries: slot 4 is found through the id map, and slots 1 to 3 are taken as
 * the button text views. Init then clears their tags and sets the 0x4 dirty bit through
 * invalidateAll. On the first executeBindings, that bit attaches an OnClickCallback to each
 * button, and a tap comes back through _internalCallbackOnClick carrying the callback's number.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import callback.OnClickCallback
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.home_page_tab.HomeVideoFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.HomeVideoViewModel
import view.binding.ViewBindingAdapters

/** The subject 2/3 video page: three guide buttons call page.showGuide(1..3) above the video list. */
class FragmentHomeVideoBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentHomeVideoBinding(bindingComponent, root, 0, bindings[4] as RecyclerView), OnClickCallback.Listener {

    /**
     * Only bit 0x4 is ever set or read here. The initial -1 is replaced in init before any binding
     * pass.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1 = bindings[1] as TextView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView
    private val mCallback1 = OnClickCallback(this, 1)
    private val mCallback2 = OnClickCallback(this, 2)
    private val mCallback3 = OnClickCallback(this, 3)

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    /**
     * Runs after the property initializers above it, so the text views and callbacks already exist
     * when the first rebind is requested.
     */
    init {
        root.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as HomeVideoFragment?)
            BR.viewModel -> setViewModel(variable as HomeVideoViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * No dirty bit is set, because the click handler reads mPage at tap time; a new page takes
     * effect without a rebind.
     */
    override fun setPage(page: HomeVideoFragment?) {
        mPage = page
        notifyPropertyChanged(BR.page)
    }

    override fun setViewModel(viewModel: HomeVideoViewModel?) {
        mViewModel = viewModel
        notifyPropertyChanged(BR.viewModel)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Reading and clearing the flags in one locked step keeps any bit set during this pass for
        // the next one.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        if (dirtyFlags and 0x4L != 0L) {
            ViewBindingAdapters.setOnClick(mboundView1, mCallback1)
            ViewBindingAdapters.setOnClick(mboundView2, mCallback2)
            ViewBindingAdapters.setOnClick(mboundView3, mCallback3)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // The source id passes through unchanged, so a tap on mboundView2 calls showGuide(2). With
        // no page set, the tap is ignored.
        mPage?.showGuide(sourceId)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.recyclerView, 4) }
    }
}
