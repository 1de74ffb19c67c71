/*
 * Binds the tab's three text views and its ad container. The dirty bits split the work: 0x2, set
 * by setViewModel, rewrites the version text, while 0x4, set by invalidateAll, does that and also
 * the click wiring. executeBindings reads and clears both bits together. Taps arrive in
 * _internalCallbackOnClick with the callback number and are routed to the page.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.OnClickCallback
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.mine.MineFragment
import com.telvalin.drivingtestexpress.module.mine.MineViewModel
import view.binding.ViewBindingAdapters

/** The mine tab: the VIP entry (page.openVipPage), the privacy centre (page.openPrivacyCenter) and the app version. */
class FragmentMineBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentMineBinding(bindingComponent, root, 0, bindings[4] as FrameLayout), OnClickCallback.Listener {

    /**
     * Bit 0x2 means the view model changed and 0x4 means everything changed. The initial -1 is
     * replaced in init.
     */
    private var mDirtyFlags: Long = -1
    private val vipEntry = bindings[1] as TextView
    private val privacyEntry = bindings[2] as TextView
    private val version = bindings[3] as TextView
    private val mCallback1 = OnClickCallback(this, 1)
    private val mCallback2 = OnClickCallback(this, 2)

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        root.tag = null
        vipEntry.tag = null
        privacyEntry.tag = null
        version.tag = null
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
            BR.page -> setPage(variable as MineFragment?)
            BR.viewModel -> setViewModel(variable as MineViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: MineFragment?) {
        mPage = page
        notifyPropertyChanged(BR.page)
    }

    /**
     * Sets bit 0x2 and asks for a rebind, so a new view model refreshes the version text on the
     * next pass.
     */
    override fun setViewModel(viewModel: MineViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        // Mask 0x6 matches either bit. appVersion is read only at this point and is not observed,
        // so a later change shows up only after another setViewModel or invalidateAll. With no
        // view model, the prefix stands alone.
        if (dirtyFlags and 0x6L != 0L) version.text = "当前版本 " + (mViewModel?.appVersion ?: "")
        if (dirtyFlags and 0x4L != 0L) {
            ViewBindingAdapters.setOnClick(vipEntry, mCallback1)
            ViewBindingAdapters.setOnClick(privacyEntry, mCallback2)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // mPage is read at tap time, so no rebind is needed when the page changes, and with no
        // page the tap is dropped. Source 1 opens the VIP page, and any other source (here only 2)
        // opens the privacy centre.
        val page = mPage ?: return
        if (sourceId == 1) page.openVipPage() else page.openPrivacyCenter()
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply { put(R.id.adContainer, 4) }
    }
}
