/*
 * Single shared empty callback, the second callback argument in MYBaseFragment.showRewardAd.
 */
package com.telvalin.drivingtestexpress.module.base

object NoOpFallbackAction : () -> Unit {
    override fun invoke() {}
}
