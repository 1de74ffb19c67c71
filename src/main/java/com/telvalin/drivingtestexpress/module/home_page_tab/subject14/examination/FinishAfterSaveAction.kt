/*
 * Ends an exam session by stopping the view model's countdown timer first, then closing the host
 * activity with a cancelled result while it is still open, and finally opening the exam details
 * list for the view model's timestamp.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import android.app.Activity
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListFragment
import app.log2.Logger

    /**
     * 保存后结束操作。
     *
     */
    suspend fun ExaminationListFragment.FinishAfterSaveAction(){
        // 取消定时任务
        mViewModel.cancelTimer()
        if (this@FinishAfterSaveAction != null) {
            val hostActivity = activity
            // An activity that is null or already finishing is only logged, and the details
            // navigation below still runs.
            if (hostActivity != null && !hostActivity.isFinishing) {
                hostActivity.setResult(Activity.RESULT_CANCELED)
                hostActivity.finish()
            } else {
                Logger.info("IntentUtils activity is null or is finishing")
            }
        }

        // 启动考试详解列表片段
        ExaminationDetailsListFragment.DetailsNavigator.navigate(this@FinishAfterSaveAction, mViewModel.timestamp)

    }
