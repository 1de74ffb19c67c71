/*
 * Binds a CarefulFlowBean to a flow row: a TextView for its text and a second view whose
 * visibility follows its notLast flag. setViewModel stores the bean, sets bit 0x1 and requests a
 * rebind. executeBindings writes both views when the bean changed or the binding was invalidated.
 */
package com.telvalin.drivingtestexpress.databinding

import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.BindingAdapters
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.data.bean.CarefulFlowBean

/** One flow step: its text, and the line down to the next step unless it is the last. */
class ItemCarefulFlowBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemCarefulFlowBinding(bindingComponent, root, 0) {

    private var mDirtyFlags: Long = -1
    private val mboundView1 = bindings[1] as TextView
    /**
     * Typed as a plain View because only its visibility is set.
     */
    private val mboundView2 = bindings[2] as View

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        root.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // 0x2 is inside the 0x3 mask of executeBindings, so the first pass after init writes both
        // views even before a bean is set.
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        setViewModel(variable as CarefulFlowBean?)
        return true
    }

    override fun setViewModel(viewModel: CarefulFlowBean?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // The mask is swapped to 0 under the lock, so a bean set during the update schedules
        // another pass.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val item = mViewModel
        if (dirtyFlags and 0x3L != 0L) {
            TextViewBindingAdapter.setText(mboundView1, item?.text)
            // A missing bean counts as not last, so bool2VisibleOrInvisible is given false.
            BindingAdapters.bool2VisibleOrInvisible(mboundView2, item?.notLast ?: false)
        }
    }
}
