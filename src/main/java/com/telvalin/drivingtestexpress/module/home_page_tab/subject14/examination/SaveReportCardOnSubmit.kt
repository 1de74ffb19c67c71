/*
 * Records the current exam as one report card by copying the view model's timestamp, licence and
 * subject types, counts, score and elapsed seconds, then saving it through the repository.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import com.telvalin.drivingtestexpress.room.ReportCard

    /**
     * 保存练习报告卡。
     *
     */
    suspend fun ExaminationListFragment.SaveReportCardOnSubmit(){
        // The repository is read from practiceRepositoryLazy each time this runs.
        val practiceRepository = mViewModel.practiceRepositoryLazy.value
        // Counts use !!, so a null count throws before saving; oTime is 2700 minus the remaining
        // seconds, so 2400 remaining gives 300.
        val reportCard = ReportCard(
            crtTime = mViewModel.timestamp,
            mLicenseType = mViewModel.licenseType,
            mSubjectType = mViewModel.subjectType,
            oQuestionCount = mViewModel.totalCount.value!!,
            oCorrectCount = mViewModel.correctCount.value!!,
            oErrorCount = mViewModel.wrongCount.value!!,
            oScore = if (mViewModel.subjectType == 1) {
                // For subject type 1, the score equals the correct count.
                mViewModel.correctCount.value!!
            } else {
                // Otherwise each correct answer is worth two, so 40 correct scores 80.
                mViewModel.correctCount.value!! * 2
            },
            oTime = (2700 - mViewModel.examDurationSeconds)
        )
        // 保存练习报告卡
        practiceRepository.saveReportCard(reportCard)
    }
