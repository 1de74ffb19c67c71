/*
 * Keeps the sign-up tab's header labels and ad room in step with the view model's carType and
 * adAllowed LiveData, which are observed through local fields 0 and 1. A change only sets a dirty
 * bit. executeBindings later reads and clears the bits and rebinds just the affected views. With
 * no view model, every label and the ad room are gone.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import app.binding.BindingAdapters
import com.google.android.material.tabs.TabLayout
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.sign_up.SignUpFragment
import com.telvalin.drivingtestexpress.module.sign_up.SignUpViewModel

/** The sign-up tab: the header shows the label of the saved car type; the ad room shows while ads are allowed. */
class FragmentSignUpBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSignUpBinding(bindingComponent, root, 2, bindings[6] as TabLayout, bindings[7] as ViewPager) {

    /**
     * Bits: 0x1 is carType, 0x2 is adAllowed, 0x8 is a new view model and 0x10 is a full refresh.
     * The init block's invalidateAll replaces the starting -1 with 0x10.
     */
    private var mDirtyFlags: Long = -1
    private val carTypes: List<TextView> = (1..4).map { bindings[it] as TextView }
    private val mboundView5 = bindings[5] as View

    /**
     * Eight slots: 0 is the root, 1 to 4 are the labels, 5 is the ad room, and 6 and 7 are the tab
     * layout and pager, found by id through sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    init {
        root.tag = null
        carTypes.forEach { it.tag = null }
        mboundView5.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x10L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as SignUpFragment?)
            BR.viewModel -> setViewModel(variable as SignUpViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: SignUpFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: SignUpViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x8L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /** Local field 0 is carType, 1 is adAllowed. */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId in 0..1 && fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Reading and clearing the bits under one lock keeps a change that arrives during this
        // pass for the next pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val viewModel = mViewModel
        // 0x19 covers a full refresh, a new view model or a carType change. A car type of 3 shows
        // only the label at index 2, since 3 equals 2 plus 1. A null value unboxes to 0 and hides
        // all four.
        if (dirtyFlags and 0x19L != 0L) {
            val carType = viewModel?.carType
            updateLiveDataRegistration(0, carType)
            val type = ViewDataBinding.safeUnbox(carType?.value)
            carTypes.forEachIndexed { index, label -> BindingAdapters.bool2VisibleOrGone(label, type == index + 1) }
        }
        // 0x1a masks the same way for adAllowed. A null value unboxes to false, which hides the ad
        // room.
        if (dirtyFlags and 0x1aL != 0L) {
            val adAllowed = viewModel?.adAllowed
            updateLiveDataRegistration(1, adAllowed)
            BindingAdapters.bool2VisibleOrGone(mboundView5, ViewDataBinding.safeUnbox(adAllowed?.value))
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tab_layout, 6)
            put(R.id.viewPager, 7)
        }
    }
}
