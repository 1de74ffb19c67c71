package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import android.app.Activity
import logging.AppLogger

internal class FinishActivityCoroutine(private val fragment: ExaminationListFragment) {

    suspend fun invoke() {
        with(fragment) {
            viewModel.resetState()
            val activity = fragment.activity
            // State is reset before this check. The activity is finished only when it exists and
            // is not already finishing.
            if (activity == null || activity.isFinishing) {
                AppLogger.log("IntentUtils activity is null or is finishing")
            } else {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            // Runs even when no activity was finished, passing examType, 7 and the original
            // startTime.
            ExaminationListFragment.Navigator.startWithTimestamp(this@with, viewModel.examType, 7, viewModel.startTime)
        }
    }

}
