/*
 * Fills the mock-exam intro: a title and rules chosen by the view model's subject type, a status
 * line from the user LiveData's vip flag, and a click listener on the start view. It keeps a
 * single dirty bit, so any setter call or LiveData change rebinds every view. The listener
 * captures the page and view model as they were at the last pass. It starts the exam only when
 * both were set at that time.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListFragment

/** The mock-exam intro: subject, rules, the user's VIP state, and the start button (opens the exam of the page's type). */
class FragmentSimulateBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSimulateBinding(bindingComponent, root, 1) {

    /**
     * Only bit 0x1 is used: every change sets it, and executeBindings clears it.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1: android.widget.TextView = bindings[1] as android.widget.TextView
    private val mboundView2: android.widget.TextView = bindings[2] as android.widget.TextView
    private val mboundView3: android.widget.TextView = bindings[3] as android.widget.TextView
    private val mboundView4: android.widget.TextView = bindings[4] as android.widget.TextView

    /**
     * Five slots: the root and the four text views. No view is looked up by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        root.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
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
            BR.page -> setPage(variable as com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateFragment?)
            BR.viewModel -> setViewModel(variable as com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Local field 0 is the only observed field, so every change is taken as a change to
     * userLiveData.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { mDirtyFlags = 1L }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        val page = mPage
        val viewModel = mViewModel
        // Registering on each pass moves the observation to the current view model's userLiveData.
        // When there is no view model, the observation is dropped.
        updateLiveDataRegistration(0, viewModel?.userLiveData)
        // Any subject type other than 4, including a missing view model, picks the first title and
        // rule text.
        val subject1 = viewModel?.subjectType != 4
        mboundView1.text = if (subject1) "科目一 模拟考试" else "科目四 模拟考试"
        mboundView2.text = if (subject1) "100题 · 45分钟 · 满分100分 · 90分及格" else "50题 · 45分钟 · 每题2分 · 90分及格"
        // Only a vip value of exactly true shows the first status text. A null user or a null view
        // model shows the second.
        mboundView3.text = if (viewModel?.userLiveData?.value?.vip == true) "VIP会员" else "普通用户"
        mboundView4.setOnClickListener { if (page != null && viewModel != null) ExaminationListFragment.Navigator.start(viewModel.licenseType, viewModel.subjectType, viewModel.examinationType, page) }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
        }
    }
}
