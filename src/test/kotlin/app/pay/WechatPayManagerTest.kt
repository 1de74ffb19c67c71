package app.pay

import android.app.Activity
import android.content.Intent
import app.global.AppGlobals
import com.telvalin.drivingtestexpress.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.welsalia.common.PayHelper
import com.welsalia.huifuwepay.module.fail.HuifuPayFailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** WeChat mini-program pay: the app id, the SDK with WeChat absent, the returned payStatus, the entry activities. */
@RunWith(RobolectricTestRunner::class)
class WechatPayManagerTest {
    private val results = mutableListOf<String>()
    private val callback = PayHelper.WxPayCallback { ok, message, code -> results += "$ok $message $code" }
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    init {
        AppGlobals.context = RuntimeEnvironment.getApplication()
    }

    private fun pay(orderNo: String) = WechatPayManager.pay(activity, "永久会员", 68f, orderNo, "gh_0", "pages/pay/index", "vip", callback)

    @Test
    fun payNeedsTheAppIdAndMeetsWechatAbsent() {
        WechatPayManager.wxAppId = null
        assertThrows(IllegalArgumentException::class.java) { pay("NO1") }
        WechatPayManager.configureAppId()
        pay("NO1")
        assertFalse(WechatPayManager.wxApi!!.isWXAppInstalled)
        assertEquals("NO1", WechatPayManager.pendingParams?.outTradeNo)
        assertTrue(results.isEmpty())
    }

    @Test
    fun thePayStatusDecidesSuccessOrTheFailPage() {
        WechatPayManager.configureAppId()
        pay("NO2")
        WechatPayManager.onResp(WXLaunchMiniProgram.Resp().apply { extMsg = "{\"payStatus\":false}" })
        val failPage = shadowOf(activity).nextStartedActivity
        assertEquals(HuifuPayFailActivity::class.java.name, failPage.component?.className)
        assertEquals("NO2", failPage.getStringExtra("INTENT_ORDER_NO"))
        assertNull(WechatPayManager.pendingParams)
        pay("NO3")
        WechatPayManager.onResp(WXLaunchMiniProgram.Resp().apply { extMsg = "{\"payStatus\":true}" })
        pay("NO4")
        WechatPayManager.onResp(WXLaunchMiniProgram.Resp().apply { extMsg = "not json" })
        assertEquals(listOf("false 用户取消 2", "true 支付成功 8000", "false 用户取消 2"), results)
    }

    @Test
    fun theEntryActivityTakesNoStrangeIntentAsAResultAndCloses() {
        WechatPayManager.configureAppId()
        pay("NO5")
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, Intent(activity, WXEntryActivity::class.java)).create().get()
        assertTrue(entry.isFinishing)
        assertTrue(results.isEmpty())
        assertNotNull(WechatPayManager.pendingParams)
    }
}
