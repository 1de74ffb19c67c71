/*
 * Draws one sign in a category grid: Glide loads its picture from the app's assets, and its title
 * goes into a text view. setViewModel ORs 0x1 into mDirtyFlags and invalidateAll sets 0x2, each
 * followed by a rebind request. executeBindings clears the flags and refreshes both views when
 * either bit was set.
 */
package com.telvalin.drivingtestexpress.databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.data.bean.DataDesc

/** A sign in the grid of one category: picture (a path under assets/) and name. */
class ItemTrafficSignMoreBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemTrafficSignMoreBinding(bindingComponent, root, 0) {

    /**
     * Holds -1 until init's invalidateAll sets it to 0x2.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1 = bindings[1] as ImageView
    private val mboundView2 = bindings[2] as TextView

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
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != BR.viewModel) return false
        setViewModel(variable as DataDesc?)
        return true
    }

    override fun setViewModel(viewModel: DataDesc?) {
        mViewModel = viewModel
        // The OR keeps a pending 0x2, so a full refresh requested earlier still runs.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Taken and zeroed under the same lock as the setter, so a concurrent change raises a
        // fresh bit.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val item = mViewModel
        if (dirtyFlags and 0x3L != 0L) {
            if (item != null) Glide.with(mboundView1).load("file:///android_asset/" + item.img).into(mboundView1)
            // Runs even for a null DataDesc, passing a null title.
            TextViewBindingAdapter.setText(mboundView2, item?.title)
        }
    }
}
