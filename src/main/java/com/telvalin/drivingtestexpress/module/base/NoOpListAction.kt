/*
 * Single shared empty callback, the first callback argument in MYBaseListFragment.showRewardAd.
 */
package com.telvalin.drivingtestexpress.module.base

/**
 * 空操作回调（所有回调为空操作）
 */
object NoOpListAction : () -> Unit {
    override fun invoke() {}
}
