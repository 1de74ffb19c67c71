/*
 * Walks the launch flow twice. With nothing saved, the splash leads through the consent dialog,
 * the guide, the VIP offer and its retention dialog, and the car type choice to the home tabs.
 * With consent, guide and car type already saved, the splash goes straight home. Each step follows
 * the activity the step before it started, so the order of taps is the order of screens.
 */
package com.telvalin.drivingtestexpress

import android.view.View
import androidx.fragment.app.Fragment
import com.telvalin.drivingtestexpress.AppDriver.click
import com.telvalin.drivingtestexpress.AppDriver.follow
import com.telvalin.drivingtestexpress.AppDriver.idle
import com.telvalin.drivingtestexpress.AppDriver.pageOf
import com.telvalin.drivingtestexpress.AppDriver.report
import com.telvalin.drivingtestexpress.AppDriver.texts
import com.telvalin.drivingtestexpress.module.home_tab.HomeTabActivity
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment
import com.telvalin.drivingtestexpress.module.splash.guide.GuideFragment
import com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeFragment
import com.telvalin.drivingtestexpress.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/**
 * The start command (README): launches the launcher activity as the host does, walks on, and reports each
 * screen reached (its visible texts) with a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    @Test
    fun firstStartWalksFromSplashThroughGuideVipAndCarTypeToHome() {
        // No idle runs before the first report, so the splash's loading text is read before any of
        // its posted work runs.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(report(splash, "start-1-splash").any { it.startsWith("资源加载中，") })
        // Idling lets the splash's posted work run; with no consent stored, that shows the consent
        // dialog.
        idle()
        val consent = ShadowDialog.getLatestDialog()
        val consentTexts = texts(consent.window!!.decorView)
        println("[start-2-consent] $consentTexts")
        assertTrue(consentTexts.containsAll(listOf("用户协议与隐私政策", "同意", "不同意")))
        // Clicking btnSubmit accepts the dialog, after which the guide page is the next started
        // activity.
        consent.findViewById<View>(com.welsalia.common.R.id.btnSubmit).performClick()
        idle()

        val guide = follow()
        report(guide, "start-3-guide")
        assertEquals(GuideFragment::class.java, pageOf<Fragment>(guide).javaClass)
        // Reaching the guide already stores guide_show, which a later start reads to skip it.
        assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("android_driving_test", 0).getBoolean("guide_show", false))
        // The pager is moved straight to item 2, the third page, before btnEnter is tapped.
        guide.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager).currentItem = 2
        idle()
        guide.findViewById<View>(R.id.btnEnter).performClick()
        idle()

        val vip = follow()
        report(vip, "start-4-vip")
        assertEquals(VipFragment::class.java, pageOf<Fragment>(vip).javaClass)
        (vip as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        // The back press on the VIP page shows a retention dialog instead of leaving, and its ×
        // leads on to the car type page.
        val retention = ShadowDialog.getLatestDialog()
        assertTrue(retention.isShowing)
        click(retention.window!!.decorView, "×")

        val carType = follow()
        report(carType, "start-5-car-type")
        assertEquals(SelectTypeFragment::class.java, pageOf<Fragment>(carType).javaClass)
        click(carType.window.decorView, "货车 A2/B2")
        // Choosing 货车 A2/B2 saves car_type 2; -1 is only the default read back when nothing was
        // saved.
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("android_driving_test", 0).getInt("car_type", -1))

        val home = follow()
        assertTrue(home is HomeTabActivity)
        // The four subject tabs and the two bottom tabs must all be visible on the home screen.
        assertTrue(report(home, "start-6-home").containsAll(listOf("科目一", "科目二", "科目三", "科目四", "首页", "我的")))
    }

    @Test
    fun laterStartGoesFromSplashStraightHome() {
        val app = RuntimeEnvironment.getApplication()
        // apply updates the in-memory values at once, so the splash built next already reads them.
        app.getSharedPreferences("ahzy_privacy", 0).edit().putBoolean("privacy_agreed", true).apply()
        app.getSharedPreferences("android_driving_test", 0).edit().putBoolean("guide_show", true).putInt("car_type", 1).apply()
        // With consent, guide and car type stored, the splash's only start is the home tabs.
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        idle()
        val home = follow()
        assertTrue(home is HomeTabActivity)
        report(home, "start-later-home")
    }
}
