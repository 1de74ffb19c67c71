/*
 * Shows the four licence texts, each LiveData observed through its own local field, so a change
 * rebinds only its own view. A new view model or a full refresh rebinds all four and moves the
 * observations to the current LiveData. With no view model, each view is given a null text.
 */
package com.telvalin.drivingtestexpress.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2Fragment
import com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2ViewModel

/** A licence text page: title, summary, steps and notes from the view model's LiveData. */
class FragmentText2BindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentText2Binding(bindingComponent, root, 4) {

    /**
     * Each of the four LiveData has its own bit, from 0x1 to 0x8. Bit 0x20 means a new view model,
     * and 0x40 is the full refresh set by invalidateAll.
     */
    private var mDirtyFlags: Long = -1
    private val texts: List<TextView> = (1..4).map { bindings[it] as TextView }

    /**
     * Five slots: the root and the four texts. Nothing is looked up by id.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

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
            BR.page -> setPage(variable as Text2Fragment?)
            BR.viewModel -> setViewModel(variable as Text2ViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: Text2Fragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: Text2ViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x20L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /** Local fields 0 to 3: title, summary, steps, notes. */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Any other slot, or a specific field id, is reported as unhandled.
        if (localFieldId in 0..3 && fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or (1L shl localFieldId) }
            return true
        }
        return false
    }

    override fun executeBindings() {
        // Taking and clearing the bits under one lock keeps a change that arrives during the pass
        // for the next one.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val viewModel = mViewModel
        val fields = listOf(viewModel?.title, viewModel?.summary, viewModel?.steps, viewModel?.notes)
        // After setViewModel the flags hold 0x20, which passes every index's mask, so all four
        // views rebind and register again.
        fields.forEachIndexed { index, field ->
            if (dirtyFlags and (0x60L or (1L shl index)) != 0L) {
                updateLiveDataRegistration(index, field)
                TextViewBindingAdapter.setText(texts[index], field?.value)
            }
        }
    }
}
