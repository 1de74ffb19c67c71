/*
 * Renders one question page from an Examination and wires every tappable view to the item
 * listener. Six sources are re-registered on each bind: four option selectStatus LiveData, the
 * result and the collect flag. Answering, marking options or collecting therefore redraws the page
 * without a new setViewModel. Any such change or setter sets mDirtyFlags to 1 and requests a
 * rebind, and executeBindings rewrites all views and rebuilds the click listener around the
 * current bean and position.
 */
package com.telvalin.drivingtestexpress.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.binding2.loadQuestionImageUrl
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R

/** A question page: text, picture, options A-D (tap: the item listener, with the option view), the multiple-choice submit, the explanation once answered, and collect. */
class ItemExaminationBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemExaminationBinding(bindingComponent, root, 6) {

    /**
     * Only zero or non-zero is meaningful: writers store 1 and executeBindings stores 0.
     */
    private var mDirtyFlags: Long = -1
    private val mboundView1: android.widget.TextView = bindings[1] as android.widget.TextView
    private val mboundView2: android.widget.ImageView = bindings[2] as android.widget.ImageView
    private val mboundView3: android.widget.TextView = bindings[3] as android.widget.TextView
    private val mboundView4: android.widget.TextView = bindings[4] as android.widget.TextView
    private val mboundView5: android.widget.TextView = bindings[5] as android.widget.TextView
    private val mboundView6: android.widget.TextView = bindings[6] as android.widget.TextView
    private val mboundView7: android.widget.TextView = bindings[7] as android.widget.TextView
    /**
     * A container whose visibility follows whether the question is answered.
     */
    private val mboundView8: android.widget.LinearLayout = bindings[8] as android.widget.LinearLayout
    private val mboundView9: android.widget.TextView = bindings[9] as android.widget.TextView
    private val mboundView10: android.widget.TextView = bindings[10] as android.widget.TextView
    private val mboundView11: android.widget.TextView = bindings[11] as android.widget.TextView

    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds))

    init {
        root.tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        mboundView4.tag = null
        mboundView5.tag = null
        mboundView6.tag = null
        mboundView7.tag = null
        mboundView8.tag = null
        mboundView9.tag = null
        mboundView10.tag = null
        mboundView11.tag = null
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
     * Called when one of the six registered sources changes; returning true makes the base class
     * schedule a rebind.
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
        // Slots 0-5 match the count passed to the superclass. They are updated before the null
        // check, so a null bean releases the old bean's observers.
        updateLiveDataRegistration(0, viewModel?.option1?.selectStatus)
        updateLiveDataRegistration(1, viewModel?.option2?.selectStatus)
        updateLiveDataRegistration(2, viewModel?.option3?.selectStatus)
        updateLiveDataRegistration(3, viewModel?.option4?.selectStatus)
        updateRegistration(4, viewModel?.result)
        updateRegistration(5, viewModel?.collect)
        if (viewModel == null) return
        // Types 3 and 2 get their own heading labels (true/false and multiple choice). Every other
        // value, including unknown ones, is labelled single choice.
        val kind = when (viewModel.questionType) { 3 -> "判断题"; 2 -> "多选题"; else -> "单选题" }
        mboundView1.text = "${viewModel.index}. [$kind] ${viewModel.type}"
        mboundView2.visibility = if (viewModel.pic.isNullOrEmpty()) View.GONE else View.VISIBLE
        mboundView2.loadQuestionImageUrl(viewModel.pic)
        val options = listOf(viewModel.option1, viewModel.option2, viewModel.option3, viewModel.option4)
        val optionViews = listOf(mboundView3, mboundView4, mboundView5, mboundView6)
        for (i in 0..3) {
            val option = options[i]
            optionViews[i].visibility = if (option.content.isNullOrEmpty()) View.GONE else View.VISIBLE
            // Type 3 shows only the content; others prefix the label, for example "B. " followed
            // by the content.
            optionViews[i].text = if (viewModel.questionType == 3) option.content else "${option.label}. ${option.content}"
            // Out-of-range selectStatus values fall back to the plain colour at index 0, and a
            // null status counts as 0.
            optionViews[i].setBackgroundColor(OPTION_COLORS.getOrElse(option.selectStatus.value ?: 0) { OPTION_COLORS[0] })
        }
        // A result of 0 means not yet answered; any other value, right or wrong, counts as
        // answered.
        val answered = viewModel.result.get() != 0
        // The submit view shows only for an unanswered type 2 question, while the answer block
        // appears once answered. For example, type 2 with result 0 shows submit and hides the
        // block. When result becomes 2, the registration triggers a rebind that swaps them.
        mboundView7.visibility = if (viewModel.questionType == 2 && !answered) View.VISIBLE else View.GONE
        mboundView8.visibility = if (answered) View.VISIBLE else View.GONE
        mboundView9.text = "正确答案：${viewModel.answer}"
        mboundView10.text = viewModel.explain
        // The label follows the ObservableBoolean in slot 5, so toggling collect re-renders it.
        mboundView11.text = if (viewModel.collect.get()) "★ 已收藏" else "☆ 收藏"
        val item = viewModel
        // The listener receives the root view, the tapped view, this bean and the position (0 when
        // unset), and tells taps apart by the view. With no listener set, a tap does nothing.
        val clickListener = View.OnClickListener { v -> onItemClickListener?.onItemClick(root, v, item, position ?: 0) }
        // Options, submit and collect share one listener, reassigned on every bind so a reused
        // page never reports an earlier bean.
        for (v in optionViews + listOf(mboundView7, mboundView11)) v.setOnClickListener(clickListener)
    }

    companion object {
        /** Option backgrounds by selectStatus: plain, picked, right, wrong. */
        private val OPTION_COLORS = intArrayOf(0xFFF2F2F2.toInt(), 0xFFBBDEFB.toInt(), 0xFFC8E6C9.toInt(), 0xFFFFCDD2.toInt())
        private val sViewsWithIds = SparseIntArray().apply {
        }
    }
}
