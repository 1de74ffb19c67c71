package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.OooO00o_2

/**
 * 在 ViewModel 中启动协程任务，并设置成功与失败的回调。
 */
class LoadExaminationsAction(
    private val fragment: ExaminationListFragment,
) : () -> Unit {

    override fun invoke() {
        // Success and error handlers below attach to this one coroutine value, and each is given
        // the fragment.
        val coroutine = BaseViewModel.OooO0OO(fragment.mViewModel, SaveReportCardCoroutine(fragment, null))
        OooO00o_2.OooO0Oo(coroutine, SaveReportCardSuccessCoroutine(fragment, null))
        OooO00o_2.OooO0OO(coroutine, SaveReportCardErrorCoroutine(fragment, null))
    }

}
