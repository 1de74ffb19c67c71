/*
 * Shows a Subject23's title in the layout's root TextView, which is the only bound view, at index
 * 0. setViewModel ORs bit 0x1 into mDirtyFlags and invalidateAll sets 0x2, each followed by a
 * rebind request. executeBindings takes both bits and rewrites the text when either is set.
 */
package com.telvalin.drivingtestexpress.databinding

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.data.bean.Subject23

/** A cell of the subject 2/3 grid: its title. */
class ItemSubject23BindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemSubject23Binding(bindingComponent, root, 0) {

    /**
     * Holds -1 until init's invalidateAll sets it to 0x2.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView0 = bindings[0] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null))

    init {
        // The root is this TextView itself, so its tag is the only one to clear.
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        setViewModel(variable as Subject23?)
        return true
    }

    override fun setViewModel(viewModel: Subject23?) {
        mViewModel = viewModel
        // The OR keeps a pending 0x2, so an earlier full refresh is not lost.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // The snapshot and reset happen under the same lock the setters use.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val item = mViewModel
        if (dirtyFlags and 0x3L != 0L) {
            // Unlike the rows with pictures, a null Subject23 still reaches this call, with a null
            // title.
            TextViewBindingAdapter.setText(mboundView0, item?.title)
        }
    }
}
