/*
 * Saves the report card in a ViewModel coroutine through SaveReportCardCoroutine. It then runs
 * FinishActivityCoroutine on success, or passes the error to ErrorLogCoroutine on failure.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination


/**
 * 在 ViewModel 中启动协程任务，并设置成功与失败的回调。
 */
class RetakeExamAction(
    private val fragment: ExaminationListFragment,
) : () -> Unit {

    override fun invoke() {
        // Success and error handlers below attach to this one coroutine value, and each is given
        // the fragment.
        val coroutine = fragment.mViewModel.execute { SaveReportCardCoroutine(fragment).invoke() }
        coroutine.onSuccess { FinishActivityCoroutine(fragment).invoke() }
        coroutine.onError { ErrorLogCoroutine(fragment).invoke(it) }
    }

}
