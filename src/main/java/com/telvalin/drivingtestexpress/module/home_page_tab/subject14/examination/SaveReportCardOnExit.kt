package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import com.telvalin.drivingtestexpress.repository.ReportCardRepository
import com.telvalin.drivingtestexpress.room.ReportCard

/**
 * 保存练习报告卡。
 *
 */
 suspend fun ExaminationListFragment.SaveReportCardOnExit() {
    // 创建练习报告卡对象
    val practiceRepository = mViewModel.practiceRepositoryLazy.value as ReportCardRepository
    // The fields match the submit path, and the three counts must be non-null here or the !!
    // throws.
    val reportCard = ReportCard(
        timestamp = mViewModel.timestamp,
        licenseType = mViewModel.licenseType,
        subjectType = mViewModel.subjectType,
        totalNumber = mViewModel.totalCount.value!!,
        trueNumber = mViewModel.correctCount.value!!,
        wrongNumber = mViewModel.wrongCount.value!!,
        score = if (mViewModel.subjectType == 1) {
            // Subject type 1 keeps the correct count as the score, so 90 correct gives 90.
            mViewModel.correctCount.value!!
        } else {
            mViewModel.correctCount.value!! * 2
        },
        endTime = (2700 - mViewModel.examDurationSeconds)
    )
    // 保存练习报告卡
    practiceRepository.saveReportCard(reportCard)
}
