/*
 * Tests the home screen's 科目二 and 科目三 video pages with every HTTP request sent to a dead proxy, so
 * players open but never reach the video host. openSubject builds the home tabs and taps a subject
 * tab. tapVideo lays the list out and clicks a row, which shows the unlock dialog unless the
 * reward flag or paid state lets it start the player page. Each player read is recorded in opened.
 * restore releases those players before the default proxy comes back and resets the paid state.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.telvalin.drivingtestexpress.AppDriver
import com.telvalin.drivingtestexpress.AppDriver.click
import com.telvalin.drivingtestexpress.AppDriver.follow
import com.telvalin.drivingtestexpress.AppDriver.idle
import com.telvalin.drivingtestexpress.AppDriver.report
import com.telvalin.drivingtestexpress.module.careful.CareFulDetailFragment
import com.telvalin.drivingtestexpress.module.home_tab.HomeTabActivity
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment
import com.welsalia.base.arch.fragment.FragmentContainActivity
import com.welsalia.common.AppSignHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/** The home tab's 科目二/科目三 video pages, their unlock dialog and guide texts, and the player page. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoPagesTest {
    /**
     * Saved when the test instance is created, before closeTheNetwork replaces it.
     */
    private val previousProxy = ProxySelector.getDefault()
    private val opened = mutableListOf<Player>()

    // Every HTTP request goes to a closed loopback port, so the videos' host is never called.
    @Before
    fun closeTheNetwork() = ProxySelector.setDefault(object : ProxySelector() {
        // Every URI gets the same single proxy, so no request goes direct.
        override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))
        // Failures are not reported anywhere; the request itself just fails.
        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
    })

    @After
    fun restore() {
        // Reset so the next test starts unpaid.
        AppSignHelper.setPaidForTest(false)
        // Players still loading are released before the proxy goes back.
        for (player in opened) player.release()
        ProxySelector.setDefault(previousProxy)
    }

    /** Opens the home tabs and the subject pager's page [tab] ("科目二" or "科目三"). */
    private fun openSubject(tab: String): Pair<FragmentActivity, HomeVideoFragment> {
        // idle after setup lets the home page's tabs and pager build.
        val home = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get().also { idle() }
        // single fails unless the home tabs hold exactly one HomePageTabFragment.
        val pager = home.supportFragmentManager.fragments.filterIsInstance<HomePageTabFragment>().single()
        // The user taps the tab (its custom title sits in the clickable tab view).
        pager.binding.tabLayout.getTabAt(if (tab == "科目二") 1 else 2)!!.view.performClick()
        idle()
        // Several HomeVideoFragment instances can exist, so the wanted one is picked as resumed,
        // with type "2" for 科目二 or "3" otherwise.
        val page = pager.childFragmentManager.fragments.filterIsInstance<HomeVideoFragment>()
            .single { it.isResumed && it.type == (if (tab == "科目二") "2" else "3") }
        return home to page
    }

    /** The video list laid out tall enough to hold every row. */
    private fun laidOut(page: HomeVideoFragment) = page.binding.recyclerView.apply { layout(0, 0, 1080, 4000) }

    private fun tapVideo(page: HomeVideoFragment, position: Int) {
        // The tall layout binds every row, so findViewHolderForAdapterPosition finds a holder for
        // any position.
        laidOut(page).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        idle()
    }

    /**
     * The page's player is recorded for release and must hold video.url under video.title. It is
     * still buffering, since no data can come through the closed proxy.
     */
    private fun assertPlayerHolds(player: Activity, video: com.telvalin.drivingtestexpress.data.bean.VideoBean) {
        val page = AppDriver.pageOf<VideoDetailFragment>(player)
        val exo = page.binding.playerView.player!!.also { opened += it }
        assertEquals(video.url, exo.currentMediaItem!!.localConfiguration!!.uri.toString())
        assertEquals(video.title, page.binding.title.text.toString())
        assertEquals(Player.STATE_BUFFERING, exo.playbackState)
    }

    @Test
    fun subjectTwoVideoUnlocksThroughTheRewardAdAndOpensThePlayer() {
        val (home, page) = openSubject("科目二")
        // The 科目二 page lists seven videos.
        assertEquals(7, page.binding.recyclerView.adapter!!.itemCount)
        report(home, "video-1-subject2")
        // Unpaid and unrewarded, the tap starts nothing and shows the unlock dialog.
        tapVideo(page, 2)
        assertNull(AppDriver.followOrNull())
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(AppDriver.texts(dialog.window!!.decorView).contains("看广告解锁该教学视频"))
        report(home, "video-2-unlock")
        // Tapping rewadShiping closes the dialog and saves reward_isshow, after which the same row
        // opens the player.
        dialog.window!!.decorView.findViewById<android.view.View>(com.telvalin.drivingtestexpress.R.id.rewadShiping).performClick()
        idle()
        assertFalse(dialog.isShowing)
        assertTrue(home.getSharedPreferences("android_driving_test", 0).getBoolean("reward_isshow", false))
        tapVideo(page, 2)
        val player = follow()
        report(player, "video-3-player")
        assertPlayerHolds(player, page.viewModel.subject2Videos[2])
    }

    @Test
    fun guideButtonsOpenTheirNumberedTexts() {
        // Both subject pages are checked in one test, and each run finishes its home activity
        // before the next opens.
        for (tab in listOf("科目二", "科目三")) {
            val (home, page) = openSubject(tab)
            // The titles follow the button order, so index n pairs each button with its expected
            // page title.
            val titles = listOf("${tab}项目规则及合格标准", "${tab}考试注意事项", "《${tab}考试流程》")
            for ((n, button) in listOf("项目规则", "注意事项", "考试流程").withIndex()) {
                // click searches only the video page's own view, so the same labels elsewhere on
                // the home screen cannot match.
                click(page.requireView(), button)
                val text = follow()
                assertEquals(CareFulDetailFragment::class.java, AppDriver.pageOf<androidx.fragment.app.Fragment>(text).javaClass)
                assertEquals(titles[n], report(text, "video-guide-$tab-${n + 1}")[0])
            }
            home.finish()
        }
    }

    @Test
    fun subjectThreeListsItsFourVideos() {
        val (home, page) = openSubject("科目三")
        report(home, "video-4-subject3")
        val list = laidOut(page)
        // Once laid out, the list's visible texts are exactly the four titles, in order.
        assertEquals(listOf("科目三一定不能错的十个点", "停车是先踩离合还是先踩刹车", "科目三考试中途能不能停车", "科目三全程16项详细讲解"),
            AppDriver.texts(list))
        for (i in 0 until 4) {
            // Each row's first child is its thumbnail, which must hold a drawable.
            val thumbnail = (list.getChildAt(i) as android.view.ViewGroup).getChildAt(0) as android.widget.ImageView
            assertTrue(thumbnail.drawable != null)
        }
    }

    @Test
    fun unlockDialogsVipButtonOpensTheVipPage() {
        val (_, page) = openSubject("科目二")
        tapVideo(page, 0)
        // The unlock dialog's VIP button starts the VIP page instead of an ad.
        click(ShadowDialog.getLatestDialog().window!!.decorView, "开通VIP，全部解锁")
        val vip = follow()
        report(vip, "video-5-vip")
        assertTrue(AppDriver.pageOf<androidx.fragment.app.Fragment>(vip) is VipFragment)
    }

    @Test
    fun paidUserOpensThePlayerDirectly() {
        // When paid, the first tap skips the unlock dialog.
        AppSignHelper.setPaidForTest(true)
        val (_, page) = openSubject("科目二")
        tapVideo(page, 0)
        assertPlayerHolds(follow(), page.viewModel.subject2Videos[0])
    }

    @Test
    fun playerLoopsPausesAndResumesWithThePageAndIsReleasedOnDestroy() {
        // The video comes from a view model built on the application, and the player page is
        // opened directly with that video's URL and title extras.
        val video = HomeVideoViewModel(RuntimeEnvironment.getApplication()).subject3Videos[1]
        val intent = Intent(RuntimeEnvironment.getApplication(), FragmentContainActivity::class.java)
            .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, VideoDetailFragment::class.java.name)
            .putExtra("intent_video_url", video.url).putExtra("intent_video_title", video.title)
        val controller = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup()
        idle()
        val page = AppDriver.pageOf<VideoDetailFragment>(controller.get())
        val player = page.binding.playerView.player!!
        // The player loops and plays when ready, and pausing or resuming the activity turns
        // playWhenReady off and on.
        assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
        assertTrue(player.playWhenReady)
        controller.pause()
        assertFalse(player.playWhenReady)
        controller.resume()
        assertTrue(player.playWhenReady)
        // The page's view goes and comes back (the page stays): the old view's player is released.
        page.parentFragmentManager.beginTransaction().detach(page).commitNow()
        assertTrue((player as ExoPlayer).isReleased)
        // Re-attaching builds a new view with a new player that is set to play.
        page.parentFragmentManager.beginTransaction().attach(page).commitNow()
        val second = page.binding.playerView.player!! as ExoPlayer
        assertTrue(second !== player && second.playWhenReady)
        // Destroying the activity releases the second player and clears it from the view.
        controller.pause().stop().destroy()
        assertTrue(second.isReleased)
        assertNull(page.binding.playerView.player)
    }
}
