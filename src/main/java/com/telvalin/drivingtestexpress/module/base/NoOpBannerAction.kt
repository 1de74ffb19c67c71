/*
 * Single shared empty callback, the second callback argument in MYBaseFragment.showRewardDialog.
 */
package com.telvalin.drivingtestexpress.module.base

/** 空操作回调 */
object NoOpBannerAction : () -> Unit {
    override fun invoke() {}
}
