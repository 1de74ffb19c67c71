package com.telvalin.drivingtestexpress.module.home_page_tab

import android.content.Intent
import android.os.Looper
import androidx.media3.common.Player
import com.welsalia.base.arch.fragment.FragmentContainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

@RunWith(RobolectricTestRunner::class)
class VideoPagesTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun subjectTwoHoldsSevenVideosAndSubjectThreeFourWithThumbnails() {
        val viewModel = HomeVideoViewModel(app)
        assertEquals(7, viewModel.subject2Videos.size)
        assertEquals(4, viewModel.subject3Videos.size)
        for (video in viewModel.subject2Videos + viewModel.subject3Videos) {
            assertTrue(video.url, video.url.startsWith("http://"))
            assertNotEquals(0, app.resources.getIdentifier(video.icon, "drawable", app.packageName))
        }
    }

    @Test
    fun playerPageHoldsTheVideoPreparedLoopingAndFollowsThePage() {
        val video = HomeVideoViewModel(app).subject2Videos[0]
        // Every HTTP request goes to a closed loopback port, so the video's host is never called.
        val previous = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))
            override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
        })
        try {
            val intent = Intent(app, FragmentContainActivity::class.java)
                .putExtra(FragmentContainActivity.INTENT_FRAGMENT_NAME, VideoDetailFragment::class.java.name)
                .putExtra("intent_video_url", video.url).putExtra("intent_video_title", video.title)
            val controller = Robolectric.buildActivity(FragmentContainActivity::class.java, intent).setup()
            shadowOf(Looper.getMainLooper()).idle()
            val page = controller.get().fragment as VideoDetailFragment
            val player = page.binding.playerView.player!!
            assertEquals(video.url, player.currentMediaItem!!.localConfiguration!!.uri.toString())
            assertEquals(video.title, page.binding.title.text.toString())
            assertEquals(Player.STATE_BUFFERING, player.playbackState)
            assertEquals(Player.REPEAT_MODE_ALL, player.repeatMode)
            assertTrue(player.playWhenReady)

            controller.pause()
            assertFalse(player.playWhenReady)
            controller.resume()
            assertTrue(player.playWhenReady)
            controller.pause().stop().destroy()
            assertNull(page.binding.playerView.player)
        } finally {
            stopKoin()
            ProxySelector.setDefault(previous)
        }
    }
}
