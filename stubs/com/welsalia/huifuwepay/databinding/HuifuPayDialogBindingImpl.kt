// Stand-in for the binding of the maker's Huifu payment waiting dialog (com.welsalia.huifuwepay): confirm and
// cancel run the listeners set on it.
package com.welsalia.huifuwepay.databinding

import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import view.binding.ViewBindingAdapters

class HuifuPayDialogBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    HuifuPayDialogBinding(component, root, 0) {

    private val confirm = bindings[1] as View
    private val cancel = bindings[2] as View
    private var mDirtyFlags: Long = -1

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null))

    init {
        root.tag = null
        confirm.tag = null
        cancel.tag = null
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
            BR.onClickCancel -> setOnClickCancel(variable as View.OnClickListener?)
            BR.onClickConfirm -> setOnClickConfirm(variable as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    /**
     * Unlike a setter that data binding generates, this one never calls notifyPropertyChanged, so
     * callbacks added with addOnPropertyChangedCallback are not told of the new cancel listener;
     * only a rebind is requested.
     */
    override fun setOnClickCancel(onClickCancel: View.OnClickListener?) {
        mOnClickCancel = onClickCancel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        super.requestRebind()
    }

    /**
     * As with the cancel setter, no notifyPropertyChanged is sent here, unlike generated code.
     */
    override fun setOnClickConfirm(onClickConfirm: View.OnClickListener?) {
        mOnClickConfirm = onClickConfirm
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        if (dirtyFlags and 0x5L != 0L) ViewBindingAdapters.setOnClick(cancel, mOnClickCancel)
        if (dirtyFlags and 0x6L != 0L) ViewBindingAdapters.setOnClick(confirm, mOnClickConfirm)
    }
}
