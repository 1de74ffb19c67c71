/*
 * Used as the signing dialog's dismiss hook, it cancels the fragment's mAlipaySignLoadingTxtJob.
 */
package com.welsalia.common.module.mine.vip


class CancelSignLoadingJob(
    private val fragment: AhzyVipFragment<*, *>
) : () -> Unit {

    override fun invoke() {
        fragment.mAlipaySignLoadingTxtJob.cancel()
    }
}
