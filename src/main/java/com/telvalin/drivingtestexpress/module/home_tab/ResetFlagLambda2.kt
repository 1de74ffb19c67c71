/*
 * Invoking this callback writes false into the home activity's visibleState.
 */
package com.telvalin.drivingtestexpress.module.home_tab

class ResetFlagLambda2(private val activity: HomeTabActivity) : () -> Unit {
    override fun invoke() {
        activity.visibleState.value = false
    }
}
