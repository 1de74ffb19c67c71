/*
 * Relays ChangeTabEvent from EventBus to the registered TabSwitcher on the main thread. It
 * registers in init and unregisters in onCleared. Events that arrive while listener is null are
 * dropped.
 */
package com.telvalin.drivingtestexpress.module.home_tab

import android.app.Application
import app.event.ChangeTabEvent
import com.telvalin.drivingtestexpress.module.base.MYBaseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeTabViewModel(app: Application) : MYBaseViewModel(app) {

    interface TabSwitcher {
        fun switchTab(index: Int)
    }

    var listener: TabSwitcher? = null

    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun changeTab(event: ChangeTabEvent) {
        // tabPosition is passed through unchanged.
        listener?.switchTab(event.tabPosition)
    }
}
