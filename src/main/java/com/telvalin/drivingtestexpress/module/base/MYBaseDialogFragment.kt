/*
 * Base dialog fragment that inflates a binding of type VB, hands it to initViews, and builds a
 * dialog that cancel, outside taps and keys cannot close. The fragment is also a main-thread
 * coroutine scope whose jobs are cancelled when it detaches.
 */
package com.telvalin.drivingtestexpress.module.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class MYBaseDialogFragment<VB : ViewDataBinding>(
) : DialogFragment(), CoroutineScope {

    companion object {
        const val DEFAULT_FLAG = 0x0
    }

    lateinit var mViewBinding: VB

    /**
     * The getter reads scope on each access, so declaring scope below it works. After onDetach
     * this context carries a cancelled job.
     */
    override val coroutineContext: CoroutineContext get() = scope.coroutineContext

    private val scope = MainScope()

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        mViewBinding = com.welsalia.base.util.ViewBindingUtil.inflateWithGeneric(this, inflater, container)

        // mViewBinding is assigned before initViews runs, so subclasses may use it there. Reading
        // it before onCreateView throws.
        initViews()
        return mViewBinding.root
    }

    abstract fun initViews()

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireContext(), theme)
        // 去掉默认背景，避免出现边框
        dialog.window!!.setBackgroundDrawable(null)
        dialog.window!!.decorView.background = null
        dialog.setCancelable(false) // 设置弹窗不可取消
        dialog.setCanceledOnTouchOutside(false) // 触摸弹窗外区域不关闭弹窗
        // 拦截所有按键事件
        dialog.setOnKeyListener { _, _, _ -> true }
        return dialog
    }

    final override fun onDetach() {
        super.onDetach()
        scope.cancel()
    }
}
