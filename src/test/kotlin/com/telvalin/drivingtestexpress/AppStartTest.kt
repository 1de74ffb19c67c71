package com.telvalin.drivingtestexpress

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.telvalin.drivingtestexpress.module.home_tab.HomeTabActivity
import com.telvalin.drivingtestexpress.module.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.time.Duration

/**
 * The start command (README): launches the launcher activity as the host does, walks on, and reports each
 * screen reached (its visible texts) with a PNG of it under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStartTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /** Builds the activity the last one started, as the host would. */
    private fun follow(): Activity {
        val intent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().get().also { idle() }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun report(activity: Activity, name: String): List<String> {
        val root = activity.window.decorView
        val shown = texts(root)
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("[$name] ${activity.javaClass.simpleName} ${(activity as? FragmentActivity)?.supportFragmentManager?.fragments?.map { it.javaClass.simpleName } ?: ""}: $shown -> $file")
        return shown
    }

    @Test
    fun firstStartWalksFromSplashThroughGuideVipAndCarTypeToHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertTrue(report(splash, "start-1-splash").any { it.startsWith("资源加载中，") })
        idle()
        val consent = ShadowDialog.getLatestDialog()
        report(splash, "start-2-consent")
        consent.findViewById<View>(com.welsalia.common.R.id.btnSubmit).performClick()
        idle()

        val guide = follow()
        report(guide, "start-3-guide")
        val pager = guide.findViewById<androidx.viewpager.widget.ViewPager>(R.id.viewPager)
        pager.currentItem = 2
        idle()
        guide.findViewById<View>(R.id.btnEnter).performClick()
        idle()

        val vip = follow()
        report(vip, "start-4-vip")
        (vip as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        idle()
        val retention = ShadowDialog.getLatestDialog()
        assertTrue(retention.isShowing)
        findText(retention.window!!.decorView, "×")!!.performClick()
        idle()

        val carType = follow()
        report(carType, "start-5-car-type")
        texts(carType.window.decorView).let { assertTrue(it.contains("货车 A2/B2")) }
        val option = findText(carType.window.decorView, "货车 A2/B2")!!
        option.performClick()
        idle()
        assertEquals(2, RuntimeEnvironment.getApplication().getSharedPreferences("android_driving_test", 0).getInt("car_type", -1))

        val home = follow()
        assertTrue(home is HomeTabActivity)
        assertTrue(report(home, "start-6-home").containsAll(listOf("科目一", "科目二", "科目三", "科目四", "首页", "我的")))
    }

    @Test
    fun laterStartGoesFromSplashStraightHome() {
        val app = RuntimeEnvironment.getApplication()
        app.getSharedPreferences("ahzy_privacy", 0).edit().putBoolean("privacy_agreed", true).apply()
        app.getSharedPreferences("android_driving_test", 0).edit().putBoolean("guide_show", true).putInt("car_type", 1).apply()
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle()
        val home = follow()
        assertTrue(home is HomeTabActivity)
        report(home, "start-later-home")
    }

    private fun findText(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
        else -> null
    }
}
