/*
 * Sets the reward_isshow flag to true through the fragment when invoked, the same write the
 * countdown's ad callback makes.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14

import prefs.CommentSwitchStore

class RewardFlagSetter(private val fragment: Subject14Fragment) : () -> Unit {
    override fun invoke() {
        CommentSwitchStore.setFlag(fragment, "reward_isshow", true)
    }
}
