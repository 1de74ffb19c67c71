/*
 * Draws one answer-card cell: the question's index as text, on a background picked from the
 * ObservableInt result. result is registered in slot 0 on each bind. When it changes,
 * onFieldChange flags the binding dirty and the cell recolours without a new setViewModel. The
 * setters likewise set the flag and request a rebind, and executeBindings always rewrites the cell
 * from the current Examination.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R

/** An answer-card cell: the question number, coloured by its result (grey unanswered, green right, red wrong). */
class ItemExamination2BindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemExamination2Binding(bindingComponent, root, 1) {

    /**
     * Any non-zero value means a bind is pending; every writer stores 1 and executeBindings stores
     * 0.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1: android.widget.TextView = bindings[1] as android.widget.TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds))

    init {
        root.tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.viewModel -> setViewModel(variable as com.telvalin.drivingtestexpress.data.bean.Examination?)
            BR.onItemClickListener -> setOnItemClickListener(variable as listener.OnItemClickListener<com.telvalin.drivingtestexpress.data.bean.Examination>?)
            BR.position -> setPosition(variable as Int?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: com.telvalin.drivingtestexpress.data.bean.Examination?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setOnItemClickListener(onItemClickListener: listener.OnItemClickListener<com.telvalin.drivingtestexpress.data.bean.Examination>?) {
        mOnItemClickListener = onItemClickListener
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.onItemClickListener)
        super.requestRebind()
    }

    override fun setPosition(position: Int?) {
        mPosition = position
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.position)
        super.requestRebind()
    }

    /**
     * Fires when the registered result changes; returning true tells the base class to rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        synchronized(this) { mDirtyFlags = 1L }
        return true
    }

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0 }
        val viewModel = mViewModel
        val onItemClickListener = mOnItemClickListener
        val position = mPosition
        // Done before the null check, so a null bean drops the listener on the old bean's result.
        updateRegistration(0, viewModel?.result)
        // A null bean leaves the cell as last drawn.
        if (viewModel == null) return
        mboundView1.text = viewModel.index.toString()
        // A result of 1 picks index 1 (green) and 2 picks index 2 (red). A result of 0, or any
        // value outside 0-2 such as 5, gets the grey at index 0.
        mboundView1.setBackgroundColor(RESULT_COLORS.getOrElse(viewModel.result.get()) { RESULT_COLORS[0] })
    }

    companion object {
        /**
         * Indexed by result: unanswered, right, wrong.
         */
        private val RESULT_COLORS = intArrayOf(0xFFE0E0E0.toInt(), 0xFFC8E6C9.toInt(), 0xFFFFCDD2.toInt())
        private val sViewsWithIds = SparseIntArray().apply {
        }
    }
}
