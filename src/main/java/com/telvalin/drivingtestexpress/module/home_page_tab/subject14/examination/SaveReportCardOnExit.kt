/*
 * Builds a report card from the view model's exam counters and saves it through the repository
 * held in practiceRepositoryLazy.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import com.telvalin.drivingtestexpress.room.ReportCard

/**
 * 保存练习报告卡。
 *
 */
 suspend fun ExaminationListFragment.SaveReportCardOnExit() {
    // 创建练习报告卡对象
    val practiceRepository = mViewModel.practiceRepositoryLazy.value
    // Each count is read with !!, so a null LiveData value throws before anything is saved; oTime
    // is 2700 minus the remaining seconds, so 2100 remaining gives 600.
    val reportCard = ReportCard(
        crtTime = mViewModel.timestamp,
        mLicenseType = mViewModel.licenseType,
        mSubjectType = mViewModel.subjectType,
        oQuestionCount = mViewModel.totalCount.value!!,
        oCorrectCount = mViewModel.correctCount.value!!,
        oErrorCount = mViewModel.wrongCount.value!!,
        oScore = if (mViewModel.subjectType == 1) {
            // Subject type 1 scores one point per correct answer, so 90 correct gives 90.
            mViewModel.correctCount.value!!
        } else {
            // Any other subject type doubles it, so 45 correct gives 90.
            mViewModel.correctCount.value!! * 2
        },
        oTime = (2700 - mViewModel.examDurationSeconds)
    )
    // 保存练习报告卡
    practiceRepository.saveReportCard(reportCard)
}
