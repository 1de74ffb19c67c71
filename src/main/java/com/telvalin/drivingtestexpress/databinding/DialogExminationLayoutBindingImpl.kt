/*
 * Writes the summary dialog's six variables into four text views and two click listeners. Each
 * setter stores its value, sets the one dirty bit, notifies its BR id and asks for a rebind;
 * executeBindings later writes all six together. Slots 1 to 4 hold the text views, and slots 5 and
 * 6 hold the cancel and confirm buttons.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import view.binding.ViewBindingAdapters

/** The mock-exam summary dialog: title, answered, not answered, score and two buttons. */
class DialogExminationLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : DialogExminationLayoutBinding(bindingComponent, root, 0, bindings[5] as android.widget.TextView, bindings[6] as android.widget.TextView) {

    /**
     * One bit stands for every variable, so any change redraws all six. -1 marks everything dirty
     * before the first bind.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1: android.widget.TextView = bindings[1] as android.widget.TextView
    private val mboundView2: android.widget.TextView = bindings[2] as android.widget.TextView
    private val mboundView3: android.widget.TextView = bindings[3] as android.widget.TextView
    private val mboundView4: android.widget.TextView = bindings[4] as android.widget.TextView

    /**
     * sViewsWithIds is empty, so mapBindings fills the 7 slots from the views' binding tags rather
     * than from their ids.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds))

    init {
        root.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        cancel.tag = null
        confirm.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Unknown ids return false, so a caller can tell the variable is not in this layout. A value
     * of the wrong type, such as an Int for BR.title, throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            BR.title -> setTitle(variable as String?)
            BR.numberOfQuestions -> setNumberOfQuestions(variable as String?)
            BR.notAnswered -> setNotAnswered(variable as String?)
            BR.score -> setScore(variable as String?)
            BR.onClickCancel -> setOnClickCancel(variable as View.OnClickListener?)
            BR.onClickConfirm -> setOnClickConfirm(variable as View.OnClickListener?)
            else -> return false
        }
        return true
    }

    override fun setTitle(title: String?) {
        // The value is stored before the rebind is requested, so executeBindings reads the new
        // value. The other five setters follow the same steps.
        mTitle = title
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.title)
        super.requestRebind()
    }

    override fun setNumberOfQuestions(numberOfQuestions: String?) {
        mNumberOfQuestions = numberOfQuestions
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.numberOfQuestions)
        super.requestRebind()
    }

    override fun setNotAnswered(notAnswered: String?) {
        mNotAnswered = notAnswered
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.notAnswered)
        super.requestRebind()
    }

    override fun setScore(score: String?) {
        mScore = score
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.score)
        super.requestRebind()
    }

    override fun setOnClickCancel(onClickCancel: View.OnClickListener?) {
        mOnClickCancel = onClickCancel
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.onClickCancel)
        super.requestRebind()
    }

    override fun setOnClickConfirm(onClickConfirm: View.OnClickListener?) {
        mOnClickConfirm = onClickConfirm
        synchronized(this) { mDirtyFlags = 1L }
        notifyPropertyChanged(BR.onClickConfirm)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Any change of an observed field marks everything dirty and returns true to ask for a
        // rebind.
        synchronized(this) { mDirtyFlags = 1L }
        return true
    }

    override fun executeBindings() {
        // Flags are cleared under the lock before the fields are read. A setter that runs mid-bind
        // therefore sets the bit again and forces another pass.
        synchronized(this) { mDirtyFlags = 0 }
        val title = mTitle
        val numberOfQuestions = mNumberOfQuestions
        val notAnswered = mNotAnswered
        val score = mScore
        val onClickCancel = mOnClickCancel
        val onClickConfirm = mOnClickConfirm
        mboundView1.text = title
        // A null count leaves the label with nothing after it; "12" gives 已答题数：12.
        mboundView2.text = "已答题数：${numberOfQuestions ?: ""}"
        mboundView3.text = "未答题数：${notAnswered ?: ""}"
        // The 分 suffix stays even when score is null: "90" gives 考试成绩：90分, and null gives 考试成绩：分.
        mboundView4.text = "考试成绩：${score ?: ""}分"
        ViewBindingAdapters.setOnClick(cancel, onClickCancel)
        ViewBindingAdapters.setOnClick(confirm, onClickConfirm)
    }

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
        }
    }
}
