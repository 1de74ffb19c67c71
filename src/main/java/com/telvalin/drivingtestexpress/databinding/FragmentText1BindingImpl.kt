/*
 * Shows four texts from the view model's LiveData, each observed through its own local field, so a
 * change in one LiveData rebinds only its own view. A new view model or a full refresh rebinds all
 * four. It also sets the title's visibility from visitionFlag, which is read directly and not
 * observed. The ad container is passed to the base type and left alone here.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.BindingAdapters
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.sign_up.text1.Text1Fragment
import com.telvalin.drivingtestexpress.module.sign_up.text1.Text1ViewModel

/**
 * A sign-up text page: title, intro, detail and tip from the view model's LiveData; the title shows only on the
 * standalone page (visitionFlag).
 */
class FragmentText1BindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentText1Binding(bindingComponent, root, 4, bindings[5] as FrameLayout) {

    /**
     * Bits 0x1 to 0x8 mark the four LiveData, 0x20 marks a new view model and 0x40 marks a full
     * refresh.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Slots 1 to 4 are in the order of the view model's fields, so a list index is also the local
     * field number.
     */
    private val texts: List<TextView> = (1..4).map { bindings[it] as TextView }

    /**
     * Six slots: the root, the four texts and, at 5, the ad container found by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds))

    init {
        root.tag = null
        texts.forEach { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x40L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as Text1Fragment?)
            BR.viewModel -> setViewModel(variable as Text1ViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: Text1Fragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: Text1ViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /** Local fields 0 to 3: title, intro, detail, tip. */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId in 0..3 && fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
            return true
        }
        return false
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val viewModel = mViewModel
        val fields = listOf(viewModel?.signUpTitle, viewModel?.introText, viewModel?.detailText, viewModel?.tipText)
        // The mask is 0x60 plus the field's own bit. When only tipText changes, bit 0x8 passes
        // index 3 alone, and the other three views keep their text.
        fields.forEachIndexed { index, field ->
            if (dirtyFlags and (0x60L or (1L shl index)) != 0L) {
                updateLiveDataRegistration(index, field)
                TextViewBindingAdapter.setText(texts[index], field?.value)
            }
        }
        if (dirtyFlags and 0x60L != 0L) {
            // A null view model counts as false and hides the title.
            BindingAdapters.bool2VisibleOrGone(texts[0], viewModel?.visitionFlag ?: false)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.adContainer, 5) }
    }
}
