package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import com.telvalin.drivingtestexpress.room.ReportCard

/**
 * 保存成绩单
 */
internal class SaveReportCardCoroutine(private val fragment: ExaminationListFragment) {

    /**
     * Each !! throws if that LiveData is still null. oScore is the correct count for subject 1 and
     * twice it otherwise; oTime stores 2700 minus the seconds left, so 600 left gives 2100.
     */
    suspend fun invoke() {
        fragment.viewModel.practiceRepositoryLazy.value.saveReportCard(
            ReportCard(
                crtTime = fragment.viewModel.timestamp,
                mLicenseType = fragment.viewModel.licenseType,
                mSubjectType = fragment.viewModel.subjectType,
                oQuestionCount = fragment.viewModel.totalCount.value!!,
                oCorrectCount = fragment.viewModel.correctCount.value!!,
                oScore = if (fragment.viewModel.subjectType == 1) fragment.viewModel.correctCount.value!! else fragment.viewModel.correctCount.value!! * 2,
                oErrorCount = fragment.viewModel.wrongCount.value!!,
                oTime = 2700 - fragment.viewModel.examDurationSeconds
            )
        )
    }

}
