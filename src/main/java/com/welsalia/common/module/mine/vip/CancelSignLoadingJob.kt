package com.welsalia.common.module.mine.vip

import androidx.viewbinding.ViewBinding

/**
 * Cancelling a job that is already completed or cancelled does nothing, so repeat calls are fine.
 */
class CancelSignLoadingJob(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>
) : () -> Unit {

    override fun invoke() {
        fragment.mAlipaySignLoadingTxtJob.cancel()
    }
}
