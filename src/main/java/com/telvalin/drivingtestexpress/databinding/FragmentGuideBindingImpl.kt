/*
 * Links the guide's pager and view model in both directions. Setting the view model marks bit 2,
 * and a pageIndex change marks bit 0; either one reruns the visibility block. Bit 3, set only by
 * invalidateAll, also attaches the click callback and the page listener. A tap reaches
 * _internalCallbackOnClick through the OnClickCallback listener with id 1.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.viewpager.widget.ViewPager
import callback.OnClickCallback
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment
import com.telvalin.drivingtestexpress.module.splash.guide.GuideFragment
import com.telvalin.drivingtestexpress.module.splash.guide.GuideViewModel
import com.welsalia.base.util.IntentBuilder
import view.binding.ViewBindingAdapters

/**
 * The guide: viewModel.pageIndex follows the pager, the enter button shows on the last page, and a tap on it
 * leaves the guide for the VIP offer (from_guide).
 */
class FragmentGuideBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentGuideBinding(bindingComponent, root, 1, bindings[1] as TextView, bindings[2] as ViewPager), OnClickCallback.Listener {

    private var mDirtyFlags: Long = -1
    /**
     * Id 1 comes back as sourceId; this binding has only this callback, so the handler does not
     * check it.
     */
    private val mCallback1 = OnClickCallback(this, 1)

    /** The pager's position, written back to viewModel.pageIndex. */
    private val pageListener = object : ViewPager.SimpleOnPageChangeListener() {
        override fun onPageSelected(position: Int) {
            // Writing the value fires the registered observer, which marks bit 0 and refreshes
            // btnEnter; with no view model the position is dropped.
            mViewModel?.pageIndex?.value = position
        }
    }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds))

    init {
        root.tag = null
        btnEnter.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as GuideFragment?)
            BR.viewModel -> setViewModel(variable as GuideViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: GuideFragment?) {
        mPage = page
        // No dirty bit is set, because the page is read only when the click handler runs.
        notifyPropertyChanged(BR.page)
    }

    override fun setViewModel(viewModel: GuideViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        if (dirtyFlags and 0xdL != 0L) {
            val pageIndex: MutableLiveData<Int>? = mViewModel?.pageIndex
            updateLiveDataRegistration(0, pageIndex)
            // Index 2 is the last page, and a null value unboxes to 0 and keeps btnEnter hidden;
            // swiping to position 2 shows it, and going back to 1 hides it.
            val last = ViewDataBinding.safeUnbox(pageIndex?.value) == 2
            btnEnter.visibility = if (last) View.VISIBLE else View.GONE
        }
        // Bit 3 comes only from invalidateAll, which init calls, so the click callback and the
        // pager listener are attached at the first bind.
        if (dirtyFlags and 0x8L != 0L) {
            ViewBindingAdapters.setOnClick(btnEnter, mCallback1)
            viewPager.addOnPageChangeListener(pageListener)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // A tap made before the page is set is ignored.
        val page = mPage ?: return
        // Opens VipFragment with from_guide set to true, then finishes the hosting activity so the
        // guide is no longer on the back stack.
        IntentBuilder(page).put("from_guide", true).startFragment(VipFragment::class.java)
        page.requireActivity().finish()
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.viewPager, 2) }
    }
}
