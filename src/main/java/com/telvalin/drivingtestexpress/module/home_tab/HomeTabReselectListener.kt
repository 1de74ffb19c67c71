/*
 * Forwards each tab reselection reported by FragmentTabHelper to the default EventBus, as a
 * TabDoubleClickEvent carrying the tab's index.
 */
package com.telvalin.drivingtestexpress.module.home_tab

import app.event.TabDoubleClickEvent
import com.welsalia.common.widget.FragmentTabHelper
import org.greenrobot.eventbus.EventBus

/** A tap on the tab already shown is told to the screens as a TabDoubleClickEvent. */
class HomeTabReselectListener(private val activity: HomeTabActivity) : FragmentTabHelper.OnTabReselectListener {
    override fun onTabReselected(index: Int) {
        // Posted on EventBus.getDefault(), so only subscribers registered on that bus receive it.
        EventBus.getDefault().post(TabDoubleClickEvent(index))
    }
}
