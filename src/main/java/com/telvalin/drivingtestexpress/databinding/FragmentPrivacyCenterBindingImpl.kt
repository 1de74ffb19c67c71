/*
 * Maps the layout into three entries with no id map, so the back control and the collected row
 * come from the layout's tags as entries 1 and 2. Init clears those tags and sets bit 0x1, which
 * makes the first executeBindings attach one OnClickCallback to each view. Taps return to
 * _internalCallbackOnClick with the callback number. The page and view model setters only store
 * their values.
 */
package com.telvalin.drivingtestexpress.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import callback.OnClickCallback
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.module.mine.MineViewModel
import com.telvalin.drivingtestexpress.module.mine.PrivacyCenterFragment
import view.binding.ViewBindingAdapters

/** The privacy centre: back closes the page; the collected-information row opens page.openCollectedUser. */
class FragmentPrivacyCenterBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentPrivacyCenterBinding(bindingComponent, root, 0), OnClickCallback.Listener {

    /**
     * Only bit 0x1 is used: invalidateAll sets it and executeBindings clears it. The -1 lasts only
     * until init.
     */
    private var mDirtyFlags: Long = -1
    private val back = bindings[1] as View
    private val collected = bindings[2] as View
    private val mCallback1 = OnClickCallback(this, 1)
    private val mCallback2 = OnClickCallback(this, 2)

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null))

    init {
        root.tag = null
        back.tag = null
        collected.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as PrivacyCenterFragment?)
            BR.viewModel -> setViewModel(variable as MineViewModel?)
            else -> return false
        }
        return true
    }

    /**
     * Storing alone is enough, because the click handler reads mPage when tapped.
     */
    override fun setPage(page: PrivacyCenterFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: MineViewModel?) {
        mViewModel = viewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        if (dirtyFlags and 0x1L != 0L) {
            ViewBindingAdapters.setOnClick(back, mCallback1)
            ViewBindingAdapters.setOnClick(collected, mCallback2)
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val page = mPage ?: return
        // Source 1 finishes the host activity, which is skipped when the fragment has none. Any
        // other source opens the collected-user screen, and with no page there is no action.
        if (sourceId == 1) page.activity?.finish() else page.openCollectedUser()
    }
}
