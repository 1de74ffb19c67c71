package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import com.telvalin.drivingtestexpress.repository.ReportCardRepository
import com.telvalin.drivingtestexpress.room.ReportCard

    /**
     * 保存练习报告卡。
     *
     */
    suspend fun ExaminationListFragment.SaveReportCardOnSubmit(){
        // The cast throws ClassCastException if the lazy value is not a ReportCardRepository.
        val practiceRepository = mViewModel.practiceRepositoryLazy.value as ReportCardRepository
        // endTime counts the seconds used, so with 600 of 2700 left it is 2100.
        val reportCard = ReportCard(
            timestamp = mViewModel.timestamp,
            licenseType = mViewModel.licenseType,
            subjectType = mViewModel.subjectType,
            totalNumber = mViewModel.totalCount.value!!,
            trueNumber = mViewModel.correctCount.value!!,
            wrongNumber = mViewModel.wrongCount.value!!,
            score = if (mViewModel.subjectType == 1) {
                mViewModel.correctCount.value!!
            } else {
                // Every type other than 1 doubles the correct count.
                mViewModel.correctCount.value!! * 2
            },
            endTime = (2700 - mViewModel.examDurationSeconds)
        )
        // 保存练习报告卡
        practiceRepository.saveReportCard(reportCard)
    }
