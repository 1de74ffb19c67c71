/*
 * Binds an IdentificationItem category row: its title, a horizontal RecyclerView of its DataDesc
 * entries, and a button whose clicks go to an OnItemClickListener. Only setViewModel raises a
 * dirty bit (0x4) and requests a rebind. The listener and position are just stored, because the
 * click handler reads them at click time. executeBindings rebuilds the title and list on 0x4 or
 * 0x8, and attaches the click callback only on 0x8, which invalidateAll sets during init.
 */
package com.telvalin.drivingtestexpress.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.OnClickCallback
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.data.bean.IdentificationItem
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.DataDescAdapter
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignDetailsOpener
import com.welsalia.base.arch.list.ListHelper
import listener.OnItemClickListener
import view.binding.ViewBindingAdapters

/**
 * A traffic-sign category: its title, a row of its signs (DataDescAdapter; a tap opens that sign's page through
 * TrafficSignDetailsOpener) and the traffic_sign_bt button, whose click goes to the row's item-click listener.
 */
class ItemTrafficSignBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemTrafficSignBinding(bindingComponent, root, 0, bindings[2] as TextView), OnClickCallback.Listener {

    /**
     * Bit 0x4 means a new view model and 0x8 a full refresh; the field holds -1 until init sets
     * 0x8.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1 = bindings[1] as TextView
    private val mboundView3 = bindings[3] as RecyclerView
    /**
     * Created once. OnClickCallback routes each click back to _internalCallbackOnClick with source
     * id 1.
     */
    private val mCallback1: View.OnClickListener = OnClickCallback(this, 1)

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null))

    init {
        root.tag = null
        mboundView1.tag = null
        trafficSignBt.tag = null
        mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // 0x8 passes both tests in executeBindings, so a full refresh rebuilds the row and
        // re-attaches the click callback.
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.onItemClickListener -> setOnItemClickListener(variable as OnItemClickListener<Any>?)
            BR.position -> setPosition(variable as Int?)
            BR.viewModel -> setViewModel(variable as IdentificationItem?)
            else -> return false
        }
        return true
    }

    override fun setOnItemClickListener(onItemClickListener: OnItemClickListener<Any>?) {
        // No dirty bit and no rebind: the click handler reads this field at click time, so a new
        // listener applies from the next tap.
        mOnItemClickListener = onItemClickListener
    }

    override fun setPosition(position: Int?) {
        // Like the listener, this is read only when the button is clicked.
        mPosition = position
    }

    override fun setViewModel(viewModel: IdentificationItem?) {
        mViewModel = viewModel
        // The OR keeps a pending 0x8, so the click callback is still attached on the first pass.
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        // Taken and cleared under the lock the setter uses.
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        val item = mViewModel
        // 0xc covers both bits, so either a new category or a full refresh rebuilds the title and
        // the sign row.
        if (dirtyFlags and 0xcL != 0L) {
            TextViewBindingAdapter.setText(mboundView1, item?.title)
            if (item != null) {
                // A new horizontal, non-reversed layout manager is created on every such pass.
                mboundView3.layoutManager = LinearLayoutManager(mboundView3.context, RecyclerView.HORIZONTAL, false)
                // A new adapter is built each time, given the RecyclerView and this category's
                // title for TrafficSignDetailsOpener. submitList then hands it the category's
                // signs. A null category leaves the previous row in place.
                mboundView3.adapter = DataDescAdapter(ListHelper.getSimpleItemCallback(), TrafficSignDetailsOpener(mboundView3, item.title))
                    .also { it.submitList(item.list) }
            }
        }
        // Only invalidateAll sets 0x8, so a new view model alone does not re-attach the click
        // callback.
        if (dirtyFlags and 0x8L != 0L) ViewBindingAdapters.setOnClick(trafficSignBt, mCallback1)
    }

    /** traffic_sign_bt: the row's listener gets the row, the button, the category and its position. */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Listener and category are read now, not at bind time, which is why their setters need no
        // rebind.
        val listener = mOnItemClickListener
        val item = mViewModel
        // The click is dropped while no listener or category is set.
        if (listener != null && item != null && callbackArg_0 != null) {
            // ViewDataBinding.safeUnbox turns a null position into 0.
            listener.onItemClick(root, callbackArg_0, item, ViewDataBinding.safeUnbox(mPosition))
        }
    }
}
