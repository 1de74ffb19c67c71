package com.telvalin.drivingtestexpress

import android.widget.TabHost
import app.event.ChangeTabEvent
import com.telvalin.drivingtestexpress.AppDriver.idle
import com.telvalin.drivingtestexpress.data.net.MyApi
import com.telvalin.drivingtestexpress.module.careful.CarefulFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.HomePageTabFragment
import com.telvalin.drivingtestexpress.module.home_tab.HomeTabActivity
import com.telvalin.drivingtestexpress.module.mine.MineFragment
import com.telvalin.drivingtestexpress.module.sign_up.SignUpFragment
import com.welsalia.common.net.AhzyApi
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeTabsTest {

    private fun shown(home: HomeTabActivity) =
        home.supportFragmentManager.fragments.single { it.isAdded && !it.isDetached }.javaClass

    @Test
    fun bottomTabsSwitchByTapAndByChangeTabEvent() {
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get()
        idle()
        // Robolectric's TabHost shadow keeps the tab views outside the TabWidget, so a tap is what the widget
        // does with it: the host's current tab.
        val host = home.findViewById<TabHost>(R.id.tabhost)
        assertEquals(HomePageTabFragment::class.java, shown(home))
        listOf(CarefulFragment::class.java, SignUpFragment::class.java, MineFragment::class.java).forEachIndexed { i, page ->
            host.currentTab = i + 1
            idle()
            assertEquals(page, shown(home))
        }
        EventBus.getDefault().post(ChangeTabEvent(0))
        idle()
        assertEquals(HomePageTabFragment::class.java, shown(home))
    }

    @Test
    fun bothModuleSetsLoadAtStart() {
        val koin = GlobalContext.get()
        assertNotNull(koin.get<AhzyApi>())
        assertNotNull(koin.get<MyApi>())
    }
}
