// Stand-in for the maker's dialog library (com.rainy.dialog): a dialog whose content is a data-binding layout
// (mResLayoutId), handed with the dialog to mOnBindView when it is shown.
package com.rainy.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

abstract class BaseDialog {
    var dialog: Dialog? = null
        protected set

    abstract fun show(owner: Any): BaseDialog

    fun dismiss() {
        dialog?.dismiss()
    }

    /** As dismiss(): a plain dialog keeps no state that a saved activity could lose. */
    fun dismissAllowingStateLoss() = dismiss()

    protected fun contextOf(owner: Any): Context = when (owner) {
        is Fragment -> owner.requireActivity()
        is Activity -> owner
        is Context -> owner
        else -> throw IllegalArgumentException("cannot show a dialog on $owner")
    }
}

open class CommonBindDialog<VB : ViewDataBinding> : BaseDialog() {
    var mResLayoutId: Int = 0
    var mDimAmount: Float = 0.5f
    var mWidthScale: Float = 0f
    var cancelable: Boolean = true
    var canceledOnTouchOutside: Boolean = true
    var mOnBindView: ((VB, Dialog) -> Unit)? = null

    /** A fixed width in pixels (0: by mWidthScale, or wrap). */
    var mWidth: Int = 0

    /** Rounds the content's corners (dp) on a white background (0: the layout's own background). */
    var mCornerRadius: Float = 0f

    /** A style number the framework's dialogs pass; every dialog shows alike here. */
    var mStyle: Int = 0

    /** Runs when the dialog is dismissed. */
    var mOnDismiss: (() -> Unit)? = null

    fun setWidthScale(scale: Float) {
        mWidthScale = scale
    }

    override fun show(owner: Any): CommonBindDialog<VB> {
        val context = contextOf(owner)
        val dialog = Dialog(context)
        val binding: VB = DataBindingUtil.inflate(LayoutInflater.from(context), mResLayoutId, null, false)
        dialog.setContentView(binding.root)
        dialog.setCancelable(cancelable)
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside)
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setDimAmount(mDimAmount)
            val width = if (mWidth > 0) mWidth else if (mWidthScale > 0) (context.resources.displayMetrics.widthPixels * mWidthScale).toInt()
            else ViewGroup.LayoutParams.WRAP_CONTENT
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        if (mCornerRadius > 0) {
            binding.root.background = android.graphics.drawable.GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = mCornerRadius * context.resources.displayMetrics.density
            }
        }
        dialog.setOnDismissListener { mOnDismiss?.invoke() }
        this.dialog = dialog
        mOnBindView?.invoke(binding, dialog)
        dialog.show()
        return this
    }
}

/** Builds a CommonBindDialog and lets config set it up; show() displays it. */
fun <VB : ViewDataBinding> bindDialog(config: CommonBindDialog<VB>.() -> Unit): CommonBindDialog<VB> =
    CommonBindDialog<VB>().apply(config)
