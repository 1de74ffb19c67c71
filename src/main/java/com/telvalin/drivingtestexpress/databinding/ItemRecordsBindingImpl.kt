/*
 * Shows a saved report card as three texts: its creation time, a summary line, and the score
 * coloured by a pass mark of 90. Every setter sets mDirtyFlags to 1, notifies its property and
 * requests a rebind. executeBindings clears the flag and redraws all three views from the current
 * report card whenever one is set. Listener and position are stored only for the base class
 * getters.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** A report card: when, subject and time used, and the score (green from 90, red below). */
class ItemRecordsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemRecordsBinding(bindingComponent, root, 0) {

    /**
     * Any non-zero value means a rebind is pending; every path in this class writes exactly 1.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1: android.widget.TextView = bindings[1] as android.widget.TextView
    private val mboundView2: android.widget.TextView = bindings[2] as android.widget.TextView
    private val mboundView3: android.widget.TextView = bindings[3] as android.widget.TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds))

    init {
        root.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        // There is a single flag, so a full refresh and a single change are handled the same way.
        synchronized(this) { mDirtyFlags = 1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.viewModel -> setViewModel(variable as com.telvalin.drivingtestexpress.room.ReportCard?)
            BR.onItemClickListener -> setOnItemClickListener(variable as listener.OnItemClickListener<com.telvalin.drivingtestexpress.room.ReportCard>?)
            BR.position -> setPosition(variable as Int?)
            else -> return false
        }
        return true
    }

    override fun setViewModel(viewModel: com.telvalin.drivingtestexpress.room.ReportCard?) {
        mViewModel = viewModel
        // Assigned rather than ORed: with one flag, any change forces a complete redraw.
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.viewModel)
        super.requestRebind()
    }

    override fun setOnItemClickListener(onItemClickListener: listener.OnItemClickListener<com.telvalin.drivingtestexpress.room.ReportCard>?) {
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

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Marks a redraw and reports the change as handled.
        synchronized(this) { mDirtyFlags = 1L }
        return true
    }

    override fun executeBindings() {
        // Clears without reading the old value, because all three views are redrawn on every pass
        // whatever changed.
        synchronized(this) { mDirtyFlags = 0 }
        val viewModel = mViewModel
        val onItemClickListener = mOnItemClickListener
        val position = mPosition
        // With no report card, the three texts keep what they showed before.
        if (viewModel == null) return
        // A null crtTime becomes 0 epoch milliseconds. Both Date and SimpleDateFormat use the
        // device's default time zone.
        mboundView1.text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(Date(viewModel.crtTime ?: 0L))
        // Subject type 4 reads 科目四 and every other value reads 科目一. oTime is split into whole
        // minutes and remaining seconds, so 125 gives 用时2分5秒.
        mboundView2.text = "${if (viewModel.mSubjectType == 4) "科目四" else "科目一"} · 答对${viewModel.oCorrectCount}题 · 答错${viewModel.oErrorCount}题 · 用时${viewModel.oTime / 60}分${viewModel.oTime % 60}秒"
        // The score is shown as a bare number followed by 分.
        mboundView3.text = "${viewModel.oScore}分"
        // The Long ARGB literals are converted to Int. A score of 90 or more is green, so 90 is
        // green and 89 is red.
        mboundView3.setTextColor(if (viewModel.oScore >= 90) 0xFF4CAF50.toInt() else 0xFFF44336.toInt())
    }

    companion object {
        /**
         * Holds no entries, so mapBindings receives no id-to-index pairs.
         */
        private val sViewsWithIds = SparseIntArray().apply {
        }
    }
}
