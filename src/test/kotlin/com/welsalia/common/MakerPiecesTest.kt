/*
 * Robolectric tests for two app pieces: commentTimeCheck, which reports through its callback
 * whether enough seconds passed since a start time and stores 2 under gotoAppStoreCommentSwitcher
 * only when the check passes, and the feedback view model's submit path.
 */
package com.welsalia.common

import android.os.Looper
import com.welsalia.common.module.mine.feedback.FeedbackViewModel
import com.welsalia.common.net.AhzyApi
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import prefs.CommentSwitchStore

/** The maker's pieces held here: the praise check after the user left to comment, and the feedback's thanks. */
@RunWith(RobolectricTestRunner::class)
class MakerPiecesTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun aPraiseCountsOnlyAfterTheSecondsAway() = runBlocking {
        val seen = mutableListOf<Pair<Boolean, String?>>()
        // Nine seconds away against a 10-second minimum fails with a message and leaves the stored
        // value at 0; the second call, 10 seconds away, passes.
        commentTimeCheck(System.currentTimeMillis() - 9_000, 10, app) { ok, message -> seen += ok to message }
        assertEquals(0, CommentSwitchStore.getInt(app, 0, "gotoAppStoreCommentSwitcher"))
        commentTimeCheck(System.currentTimeMillis() - 10_000, 10, app) { ok, message -> seen += ok to message }
        assertEquals(listOf(false to "未好评", true to null), seen)
        assertEquals(2, CommentSwitchStore.getInt(app, 0, "gotoAppStoreCommentSwitcher"))
    }

    @Test
    fun submittedFeedbackThanksTheUserAndTellsThePage() {
        var told = 0
        val viewModel = FeedbackViewModel(app, object : AhzyApi {})
        viewModel.submitListener = FeedbackViewModel.SubmitListener { told++ }
        viewModel.submit("题目图片不清楚")
        // The listener call and the toast arrive through the main looper, so it must be idled
        // before asserting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, told)
        assertEquals("提交成功，感谢您的反馈", ShadowToast.getTextOfLatestToast())
    }
}
