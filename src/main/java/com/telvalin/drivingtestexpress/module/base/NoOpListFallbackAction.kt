/*
 * Single shared empty callback, the second callback argument in MYBaseListFragment.showRewardAd.
 */
package com.telvalin.drivingtestexpress.module.base

object NoOpListFallbackAction : () -> Unit {
    override fun invoke() {}
}
