/*
 * Exercises the mini-program pay manager through its shared state. The app id must be configured
 * before pay is called, a pay call stores pending params, and results reach the callback, which
 * records each one as a single string. Because the manager's fields are shared across tests, each
 * test configures the app id itself before paying.
 */
package app.pay

import android.app.Activity
import android.content.Intent
import com.telvalin.drivingtestexpress.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.welsalia.common.PayHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** WeChat mini-program pay: the app id, a return that is not JSON, the entry activity with a strange intent. */
@RunWith(RobolectricTestRunner::class)
class WechatPayManagerTest {
    private val results = mutableListOf<String>()
    /**
     * Each result is stored as ok, message and code, separated by spaces.
     */
    private val callback = PayHelper.WxPayCallback { ok, message, code -> results += "$ok $message $code" }
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun pay(orderNo: String) = WechatPayManager.pay(activity, "永久会员", 68f, orderNo, "gh_0", "pages/pay/index", "vip", callback)

    @Test
    fun payNeedsTheAppIdAndMeetsWechatAbsent() {
        WechatPayManager.wxAppId = null
        // With no app id, pay rejects the call with an IllegalArgumentException.
        assertThrows(IllegalArgumentException::class.java) { pay("NO1") }
        WechatPayManager.configureAppId()
        pay("NO1")
        assertEquals("NO1", WechatPayManager.pendingParams?.outTradeNo)
        // The params stay pending and no result is reported yet.
        assertTrue(results.isEmpty())
    }

    @Test
    fun aReturnThatIsNotJsonCountsAsCancelled() {
        WechatPayManager.configureAppId()
        pay("NO4")
        WechatPayManager.onResp(WXLaunchMiniProgram.Resp().apply { extMsg = "not json" })
        // An extMsg that is not JSON is reported as a failure with code 2.
        assertEquals(listOf("false 用户取消 2"), results)
    }

    @Test
    fun theEntryActivityTakesNoStrangeIntentAsAResultAndCloses() {
        WechatPayManager.configureAppId()
        pay("NO5")
        // An intent with no extras is not taken as a pay result: the activity finishes, no result
        // is reported and the pending params remain.
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, Intent(activity, WXEntryActivity::class.java)).create().get()
        assertTrue(entry.isFinishing)
        assertTrue(results.isEmpty())
        assertNotNull(WechatPayManager.pendingParams)
    }
}
