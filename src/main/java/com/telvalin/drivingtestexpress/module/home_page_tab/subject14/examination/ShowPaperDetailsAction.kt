/*
 * Ends a mock exam and shows its paper. It marks the exam finished and saves a ReportCard built
 * from the ViewModel's counts in a ViewModel coroutine. Only after the save succeeds does it
 * cancel the timer, finish the host activity and open the details list for the same timestamp. The
 * timestamp links the saved card to the details page, which receives it as its "timestamp"
 * argument.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import android.app.Activity
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListFragment
import com.telvalin.drivingtestexpress.room.ReportCard
import app.log2.Logger

/**
 * 结束考试：保存练习报告卡，然后关闭页面并打开考试详情。
 *
 */
class ShowPaperDetailsAction(
    private val fragment: ExaminationListFragment,
) : () -> Unit {

    override fun invoke() {
        // These flags are set before saving starts, so the exam stays marked finished even if the
        // save fails.
        fragment.mViewModel.finished.value = true
        // loading is cleared, not raised, for the duration of the save.
        fragment.mViewModel.loading.value = false

        // oTime is 2700 minus examDurationSeconds, so an examDurationSeconds of 900 stores 1800.
        val coroutine = fragment.mViewModel.execute {
            val practiceRepository = fragment.mViewModel.practiceRepositoryLazy.value
            // The total, correct and wrong counts must already be set; a null one makes the !!
            // throw inside the coroutine.
            val reportCard = ReportCard(
                crtTime = fragment.mViewModel.timestamp,
                mLicenseType = fragment.mViewModel.licenseType,
                mSubjectType = fragment.mViewModel.subjectType,
                oQuestionCount = fragment.mViewModel.totalCount.value!!,
                oCorrectCount = fragment.mViewModel.correctCount.value!!,
                oErrorCount = fragment.mViewModel.wrongCount.value!!,
                oScore = if (fragment.mViewModel.subjectType == 1) {
                    // Subject type 1 scores one point per correct answer; other types score two,
                    // so 45 correct gives 90.
                    fragment.mViewModel.correctCount.value!!
                } else {
                    // Example: 46 correct answers on a subject other than 1 give 92.
                    fragment.mViewModel.correctCount.value!! * 2
                },
                oTime = (2700 - fragment.mViewModel.examDurationSeconds)
            )
            // 保存练习报告卡
            practiceRepository.saveReportCard(reportCard)
        }
        // cancelTimer is called only here, so after a failed save this action leaves the timer
        // running.
        coroutine.onSuccess {
            // 取消定时任务
            fragment.mViewModel.cancelTimer()

            // Details navigation below runs whether or not the activity was finished, and uses the
            // same timestamp the report card was saved under.
            val hostActivity = fragment.activity
            if (hostActivity != null && !hostActivity.isFinishing) {
                // The result is set before finish so that the activity that started this one
                // receives RESULT_CANCELED.
                hostActivity.setResult(Activity.RESULT_CANCELED)
                hostActivity.finish()
            } else {
                Logger.info("IntentUtils activity is null or is finishing")
            }

            // 启动考试详解列表片段
            ExaminationDetailsListFragment.DetailsNavigator.navigate(fragment, fragment.mViewModel.timestamp)
        }
        // 出错时不做处理
        coroutine.onError { }
    }

}
