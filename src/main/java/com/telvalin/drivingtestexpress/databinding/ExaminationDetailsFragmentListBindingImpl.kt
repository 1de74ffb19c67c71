/*
 * Binds the summary line and the retake tap of the details list page. Both setters set the single
 * dirty bit and request a rebind. Each bind then re-registers the view model's reportCardData as
 * observed field 0, writes the summary from its current value and reinstalls the retake listener.
 * Later values posted to reportCardData arrive through onFieldChange, which sets the bit again so
 * the summary is redrawn.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R

/** A paper's details page: its report card (score, counts, time) and retake, above its questions. */
class ExaminationDetailsFragmentListBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ExaminationDetailsFragmentListBinding(bindingComponent, root, 1, bindings[3] as androidx.recyclerview.widget.RecyclerView) {

    private var mDirtyFlags: Long = -1
    /**
     * Slot 1 shows the summary text and slot 2 takes the retake tap. Neither has a public field,
     * and init clears both tags.
     */
    private val mboundView1: android.widget.TextView = bindings[1] as android.widget.TextView
    private val mboundView2: android.widget.TextView = bindings[2] as android.widget.TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    init {
        root.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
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
            BR.page -> setPage(variable as com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListFragment?)
            BR.viewModel -> setViewModel(variable as com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListFragment?) {
        mPage = page
        // Assigns 1 rather than OR-ing a bit, because every bind recomputes all of its outputs
        // anyway.
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Field 0 is the only observed field, so any change here means reportCardData changed, and
     * returning true requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { mDirtyFlags = 1L }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        val page = mPage
        val viewModel = mViewModel
        // Done on every bind so the observation follows the current viewModel. Replacing the
        // viewModel moves the observer, and a null viewModel or null reportCardData drops it.
        updateLiveDataRegistration(0, viewModel?.reportCardData)
        val card = viewModel?.reportCardData?.value
        // A null card clears the text. Otherwise oTime is split with / 60 and % 60 into minutes
        // and seconds: a whole-number 125 shows as 2 and 5.
        mboundView1.text = if (card == null) "" else "成绩 ${card.oScore}分 · 答对${card.oCorrectCount} · 答错${card.oErrorCount} · 用时${card.oTime / 60}分${card.oTime % 60}秒"
        // Installs a new listener on each bind. It captures the page set at that bind, so a later
        // setPage takes effect only after the next bind, and a null page makes the tap do nothing.
        mboundView2.setOnClickListener { page?.retake() }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            // recyclerView is the only view found by id, in slot 3.
            put(R.id.recyclerView, 3)
        }
    }
}
