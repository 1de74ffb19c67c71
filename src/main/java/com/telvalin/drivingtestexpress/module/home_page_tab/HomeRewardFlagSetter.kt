/*
 * A callback that, when invoked, stores true under "reward_isshow" through the given
 * HomeVideoFragment.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import prefs.setSP

class HomeRewardFlagSetter(private val fragment: HomeVideoFragment) : () -> Unit {
    override fun invoke() {
        fragment.setSP("reward_isshow", true)
    }
}
