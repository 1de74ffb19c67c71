/*
 * Binds one text, the view model's title. It is read directly rather than through LiveData, so the
 * text changes only when setViewModel or a full refresh runs. With zero local fields there is
 * nothing to observe, and onFieldChange never accepts a change. The banner is handed to the base
 * type, and other code fills it.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsViewModel
import com.to.aboomy.pager2banner.Banner

/** The sign pager page: the category title from the view model above the banner the page fills. */
class FragmentTrafficSignDetailsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentTrafficSignDetailsBinding(bindingComponent, root, 0, bindings[2] as Banner) {

    /**
     * Bits: 0x2 is a new view model and 0x4 is a full refresh. The init block replaces the
     * starting -1 with 0x4.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1 = bindings[1] as TextView

    /**
     * Three slots: the root, the title text at 1, and the banner at 2, found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        root.tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    /**
     * True from construction until the first pass clears the bits.
     */
    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as TrafficSignDetailsFragment?)
            BR.viewModel -> setViewModel(variable as TrafficSignDetailsViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: TrafficSignDetailsFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: TrafficSignDetailsViewModel?) {
        mViewModel = viewModel
        // Setting 0x2 and requesting a rebind makes the next pass read the new view model's title.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        // 0x6 covers both bits. A null view model passes a null title.
        if (dirtyFlags and 0x6L != 0L) TextViewBindingAdapter.setText(mboundView1, mViewModel?.title)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.banner, 2) }
    }
}
