package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import android.app.Activity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.coroutine.OooO00o_2
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListFragment
import com.telvalin.drivingtestexpress.repository.ReportCardRepository
import com.telvalin.drivingtestexpress.room.ReportCard
import logging.Logger

/**
 * 结束考试：保存练习报告卡，然后关闭页面并打开考试详情。
 *
 */
class StartExaminationAction(
    private val fragment: ExaminationListFragment,
) : () -> Unit {

    override fun invoke() {
        // These flags are set before saving starts, so the exam stays marked finished even if the
        // save fails.
        fragment.mViewModel.finished.value = true
        fragment.mViewModel.loading.value = false

        val coroutine = BaseViewModel.OooO0OO(fragment.mViewModel) {
            val practiceRepository = fragment.mViewModel.practiceRepositoryLazy.value as ReportCardRepository
            // The total, correct and wrong counts must already be set; a null one makes the !!
            // throw inside the coroutine.
            val reportCard = ReportCard(
                timestamp = fragment.mViewModel.timestamp,
                licenseType = fragment.mViewModel.licenseType,
                subjectType = fragment.mViewModel.subjectType,
                totalNumber = fragment.mViewModel.totalCount.value!!,
                trueNumber = fragment.mViewModel.correctCount.value!!,
                wrongNumber = fragment.mViewModel.wrongCount.value!!,
                score = if (fragment.mViewModel.subjectType == 1) {
                    // Subject type 1 scores one point per correct answer; other types score two,
                    // so 45 correct gives 90.
                    fragment.mViewModel.correctCount.value!!
                } else {
                    fragment.mViewModel.correctCount.value!! * 2
                },
                endTime = (2700 - fragment.mViewModel.examDurationSeconds)
            )
            // 保存练习报告卡
            practiceRepository.saveReportCard(reportCard)
        }
        OooO00o_2.OooO0Oo(coroutine) {
            // 取消定时任务
            fragment.mViewModel.cancelTimer()

            // Details navigation below runs whether or not the activity was finished, and uses the
            // same timestamp the report card was saved under.
            val hostActivity = fragment.activity
            if (hostActivity != null && !hostActivity.isFinishing) {
                hostActivity.setResult(Activity.RESULT_CANCELED)
                hostActivity.finish()
            } else {
                Logger.log("IntentUtils activity is null or is finishing")
            }

            // 启动考试详解列表片段
            ExaminationDetailsListFragment.DetailsNavigator.navigate(fragment, fragment.mViewModel.timestamp)
        }
        // 出错时不做处理
        OooO00o_2.OooO0OO(coroutine) { }
    }

}
