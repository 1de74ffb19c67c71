/*
 * Uses four dirty bits: 0x1 when the observed selectedType changes, 0x2 for a new page, 0x4 for a
 * new view model, and 0x8 for invalidateAll. executeBindings recolors the options on 0x1, 0x4 or
 * 0x8, but attaches click callbacks only on 0x8. The page is read only when a tap arrives.
 */
package com.telvalin.drivingtestexpress.databinding

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import callback.OnClickCallback
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeFragment
import com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeViewModel
import view.binding.ViewBindingAdapters

/**
 * The car-type choice: a tap on option n calls page.selectType(n); the option equal to viewModel.selectedType
 * is highlighted.
 */
class FragmentSelectTypeBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : FragmentSelectTypeBinding(bindingComponent, root, 1), OnClickCallback.Listener {

    private var mDirtyFlags: Long = -1
    /**
     * Entries 1 to 4 of the mapped array are the options in order, so options[i] pairs with
     * callback number i + 1.
     */
    private val options: List<TextView> = (1..4).map { bindings[it] as TextView }
    private val callbacks = (1..4).map { OnClickCallback(this, it) }

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    init {
        root.tag = null
        options.forEach { it.tag = null }
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.page -> setPage(variable as SelectTypeFragment?)
            BR.viewModel -> setViewModel(variable as SelectTypeViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: SelectTypeFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x2L }
        notifyPropertyChanged(BR.page)
        super.requestRebind()
    }

    override fun setViewModel(viewModel: SelectTypeViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x4L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Local field 0 is the selectedType LiveData registered in executeBindings. A change to it
        // sets bit 0x1 and returns true so that a rebind follows.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
            return true
        }
        return false
    }

    override fun executeBindings() {
        val dirtyFlags = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0 } }
        if (dirtyFlags and 0xdL != 0L) {
            // Each recolor pass replaces the registration in slot 0 with the current view model's
            // LiveData.
            val selectedType: MutableLiveData<Int>? = mViewModel?.selectedType
            updateLiveDataRegistration(0, selectedType)
            // A null value unboxes to 0, which matches no option, so all four show as unselected.
            // With a selected value of 3, only options[2] satisfies 3 == 2 + 1 and is highlighted.
            val selected = ViewDataBinding.safeUnbox(selectedType?.value)
            options.forEachIndexed { index, option ->
                val on = selected == index + 1
                option.setBackgroundColor(if (on) Color.parseColor("#2893FE") else Color.parseColor("#F2F2F2"))
                option.setTextColor(if (on) Color.WHITE else Color.parseColor("#333333"))
            }
        }
        if (dirtyFlags and 0x8L != 0L) {
            options.forEachIndexed { index, option -> ViewBindingAdapters.setOnClick(option, callbacks[index]) }
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // The callback number equals the option's position counted from 1, so tapping the second
        // option calls selectType(2). With no page there is no call.
        mPage?.selectType(sourceId)
    }
}
