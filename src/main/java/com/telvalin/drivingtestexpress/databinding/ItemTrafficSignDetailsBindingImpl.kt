/*
 * Fills one pager page from a DataDesc. Glide loads its picture from the app's assets, and two
 * text views show its title and description. Only the DataDesc setter raises a bit (0x2) and
 * requests a rebind, while invalidateAll sets 0x4. executeBindings redraws all three views when
 * either bit is present. The TrafficSignDetailsViewModel is kept for getMViewModel but does not
 * affect what is drawn.
 */
package com.telvalin.drivingtestexpress.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.data.bean.DataDesc
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsViewModel

/** One page of the sign pager: the sign's picture (a path under assets/), name and meaning. */
class ItemTrafficSignDetailsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemTrafficSignDetailsBinding(bindingComponent, root, 0) {

    /**
     * Bit 0x2 means a new DataDesc and 0x4 a full refresh; the field holds -1 until init sets 0x4.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1 = bindings[1] as ImageView
    private val mboundView2 = bindings[2] as TextView
    private val mboundView3 = bindings[3] as TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    init {
        root.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x4L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // BR.mViewModel and BR.viewModel are separate ids, so each reaches its own setter.
            BR.mViewModel -> setMViewModel(variable as TrafficSignDetailsViewModel?)
            BR.viewModel -> setViewModel(variable as DataDesc?)
            else -> return false
        }
        return true
    }

    override fun setMViewModel(mViewModel: TrafficSignDetailsViewModel?) {
        // Only stores the value: no dirty bit, no notifyPropertyChanged and no rebind.
        mMViewModel = mViewModel
    }

    override fun setViewModel(viewModel: DataDesc?) {
        mViewModel = viewModel
        // The OR keeps a pending 0x4 from invalidateAll.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Read and cleared in one locked step.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val item = mViewModel
        // 0x6 covers both a new DataDesc and a full refresh.
        if (dirtyFlags and 0x6L != 0L) {
            if (item != null) Glide.with(mboundView1).load("file:///android_asset/" + item.img).into(mboundView1)
            TextViewBindingAdapter.setText(mboundView2, item?.title)
            // desc fills the third view, beneath the title; both receive null when there is no
            // DataDesc.
            TextViewBindingAdapter.setText(mboundView3, item?.desc)
        }
    }
}
