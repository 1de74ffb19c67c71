/*
 * Shows a HomeCarefulBean in a row as an image resource and a title. setViewModel stores the bean,
 * sets bit 0x1 and requests a rebind. executeBindings then writes both views whenever the bean was
 * replaced or the binding was invalidated (mask 0x3).
 */
package com.telvalin.drivingtestexpress.databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.data.bean.HomeCarefulBean

/** A row of the careful tab's first list: icon and title. */
class ItemCarefulDetailBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemCarefulDetailBinding(bindingComponent, root, 0) {

    private var mDirtyFlags: Long = -1
    private val mboundView1 = bindings[1] as ImageView
    private val mboundView2 = bindings[2] as TextView

    /**
     * Three slots are mapped, with the image at 1 and the title at 2.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        // The mapping tags are cleared once the views are held, and setRootTag stores this binding
        // on the root.
        root.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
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
        setViewModel(variable as HomeCarefulBean?)
        return true
    }

    override fun setViewModel(viewModel: HomeCarefulBean?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    /**
     * Nothing is observed, so this never asks for a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val item = mViewModel
        if (dirtyFlags and 0x3L != 0L) {
            // With no bean, the image gets resource 0, which leaves it without a drawable, and the
            // title gets null.
            mboundView1.setImageResource(item?.icon ?: 0)
            TextViewBindingAdapter.setText(mboundView2, item?.title)
        }
    }
}
