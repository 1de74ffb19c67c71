package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import android.app.Activity
import app.log2.Logger

internal class FinishActivityCoroutine(private val fragment: ExaminationListFragment) {

    suspend fun invoke() {
        with(fragment) {
            viewModel.cancelTimer()
            val activity = fragment.activity
            // The countdown is stopped before this check. The activity is finished only when it exists and
            // is not already finishing.
            if (activity == null || activity.isFinishing) {
                Logger.info("IntentUtils activity is null or is finishing")
            } else {
                activity.setResult(Activity.RESULT_CANCELED)
                activity.finish()
            }
            // Runs even when no activity was finished: a retake (type 7) of the same paper, by its timestamp.
            ExaminationListFragment.Navigator.startWithTimestamp(this@with, 7, 0, viewModel.timestamp)
        }
    }

}
