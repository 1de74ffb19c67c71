package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import com.telvalin.drivingtestexpress.room.ReportCard
import com.telvalin.drivingtestexpress.repository.ReportCardRepository

/**
 * 保存成绩单
 */
internal class SaveReportCardCoroutine(private val fragment: ExaminationListFragment) {

    /**
     * Each !! throws if that LiveData is still null. allCount doubles totalCount unless examType
     * is 1, so 50 becomes 100. elapsedSeconds stores 2700 minus the view model's value, so 600
     * gives 2100.
     */
    suspend fun invoke() {
        (fragment.viewModel.reportCardRepositoryLazy.value as ReportCardRepository).saveReportCard(
            ReportCard(
                timestamp = fragment.viewModel.startTime,
                carType = fragment.viewModel.carType,
                testType = fragment.viewModel.examType,
                doneCount = fragment.viewModel.doneCount.value!!,
                rightCount = fragment.viewModel.totalCount.value!!,
                score = fragment.viewModel.score.value!!,
                allCount = if (fragment.viewModel.examType == 1) fragment.viewModel.totalCount.value!! else fragment.viewModel.totalCount.value!!.times(2),
                elapsedSeconds = 2700 - fragment.viewModel.elapsedSeconds
            )
        )
    }

}
