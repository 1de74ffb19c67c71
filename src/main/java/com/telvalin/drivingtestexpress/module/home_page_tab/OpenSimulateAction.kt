/*
 * Opens the simulated exam screen for the fragment's current license and subject types, passing
 * the literal 2 and the fragment itself to SimulateNavigator.start.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateFragment

class OpenSimulateAction(private val fragment: BeforeFragment) : () -> Unit {
    override fun invoke() {
        SimulateFragment.SimulateNavigator.start(
            fragment.licenseType,
            fragment.subjectType,
            2,
            fragment
        )
    }

}
