/*
 * Walks the mine tab, the three VIP page forms, the login-then-VIP check and the WeChat pay return
 * under Robolectric, asserting what the user sees, what the VIP view model holds and the result
 * each activity sets. Pages open through AppDriver. A local tap climbs to the nearest clickable
 * ancestor and then idles, and follow returns the activity a tap started. The paid flag and the
 * is_auditing switch are process-wide, so tearDown turns both off after every test, and tests that
 * set them depend on that reset.
 */
package com.telvalin.drivingtestexpress.module.mine

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.telvalin.drivingtestexpress.AppDriver.findText
import com.telvalin.drivingtestexpress.AppDriver.follow
import com.telvalin.drivingtestexpress.AppDriver.followOrNull
import com.telvalin.drivingtestexpress.AppDriver.idle
import com.telvalin.drivingtestexpress.AppDriver.openPage
import com.telvalin.drivingtestexpress.AppDriver.pageOf
import com.telvalin.drivingtestexpress.AppDriver.report
import com.telvalin.drivingtestexpress.AppDriver.texts
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.home_tab.HomeTabActivity
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment2
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment3
import com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel
import com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeFragment
import com.telvalin.drivingtestexpress.util.AutoLoginAndVipUtil
import com.telvalin.drivingtestexpress.wxapi.WXEntryActivity
import com.telvalin.drivingtestexpress.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.welsalia.common.AppSignHelper
import com.welsalia.common.PayHelper
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.ConfigUtil
import com.welsalia.huifuwepay.module.fail.HuifuPayFailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The mine tab, the three VIP pages, login-then-VIP, the WeChat return, paid. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MineVipScreensTest {
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() {
        // Idling here also lets any pending main-looper work from this test finish before paid and
        // auditing are reset.
        idle() // lets the login helper's delayed removal run before the next test
        AppSignHelper.setPaidForTest(false)
        ConfigUtil.switches.put("is_auditing", false)
    }

    /** Taps the row or button that holds [text] (its nearest clickable ancestor). */
    private fun tap(root: View, text: String) {
        var view = findText(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}")
        // Unlike Exam.tap, this climbs parents only, never siblings, and it does not wait before
        // clicking.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        idle()
    }

    private fun payFails(root: View) {
        // Toasts are reset first so the assertion reads the toast from this tap, not one left by
        // an earlier payment; the VIP flag must still be off afterwards.
        ShadowToast.reset()
        tap(root, "立即开通")
        assertEquals("支付未完成，会员未开通", ShadowToast.getTextOfLatestToast())
        assertFalse(AppSignHelper.isVip(app))
    }

    /**
     * Back goes through the dispatcher, so callbacks the page registered run before the activity
     * would close; that is how the retention dialog appears below.
     */
    private fun back(activity: Activity) = (activity as FragmentActivity).onBackPressedDispatcher.onBackPressed().also { idle() }

    /**
     * setup takes the activity through create, start and resume before idling.
     */
    private fun home() = Robolectric.buildActivity(HomeTabActivity::class.java).setup().get().also { idle() }

    @Test
    fun theMineTabShowsTheVersionNoAdAndOpensTheVipPageAndThePrivacyCentre() {
        val home = home()
        // The tab host's own switch (a tap on tab 4 does this; Robolectric's TabHost keeps no tab widget to tap).
        home.switchTab(3)
        idle()
        assertTrue(report(home, "mine-1-tab").contains("当前版本 1.0"))
        tap(home.window.decorView, "开通VIP会员，解锁全部题库与秘诀")
        // follow gives the started activity; pageOf reads the fragment it hosts, and the exact
        // class is compared, not a supertype.
        assertEquals(VipFragment::class.java, pageOf<Fragment>(follow()).javaClass)
        tap(home.window.decorView, "隐私中心")
        assertEquals(PrivacyCenterFragment::class.java, pageOf<Fragment>(follow()).javaClass)
    }

    @Test
    fun eachVipFormPaysUnpaidOffersTheRetentionDialogAndLeavesCancelled() {
        // Each form is paired with the page it opens on leaving from the guide: VipFragment opens
        // the type selection fragment, and the other two open the home activity.
        for ((form, next) in listOf(VipFragment::class.java to SelectTypeFragment::class.java.name,
            VipFragment2::class.java to HomeTabActivity::class.java.name, VipFragment3::class.java to HomeTabActivity::class.java.name)) {
            val host = openPage(form, "from_guide" to true)
            // The view model is read through the common base type, so the same checks hold for all
            // three forms.
            val viewModel = pageOf<AhzyVipFragment<*, VipViewModel>>(host).viewModel
            val page = host.window.decorView
            tap(page, "年度会员")
            tap(page, "支付宝支付")
            // Good and channel are compared as one pair, so a mismatch shows both values.
            assertEquals("年度会员" to PayChannel.ALIPAY, viewModel.selectedGood?.name to viewModel.payChannel.value)
            payFails(page)
            back(host)
            // The first back does not close the page; it shows a retention dialog that must name
            // the chosen good and the price 28.00.
            val offer = ShadowDialog.getLatestDialog().window!!.decorView
            assertTrue(report(host, "vip-${form.simpleName}").isNotEmpty())
            assertTrue(texts(offer).toString(), texts(offer).containsAll(listOf("确定放弃「年度会员」的专属优惠？", "28.00")))
            tap(offer, "微信支付")
            // Choosing WeChat in the dialog changes the same view model's channel, and paying from
            // the dialog fails the same way.
            assertEquals(PayChannel.WEPAY, viewModel.payChannel.value)
            payFails(offer)
            back(host)
            // A second back shows another dialog, and its × finishes the page with
            // RESULT_CANCELED.
            tap(ShadowDialog.getLatestDialog().window!!.decorView, "×")
            assertTrue(host.isFinishing)
            assertEquals(Activity.RESULT_CANCELED, shadowOf(host).resultCode)
            val started = shadowOf(host).nextStartedActivity
            // The next page is named by the fragment-name extra when it is hosted in a fragment
            // container, and by the component class otherwise.
            assertEquals(next, started.getStringExtra("INTENT_FRAGMENT_NAME") ?: started.component!!.className)
        }
    }

    @Test
    fun theLoginThenVipCheckEndsWhenTheUserCancelsTheLoginAndPassesAtOnceWhileAuditing() {
        val controller = Robolectric.buildActivity(HomeTabActivity::class.java).setup().also { idle() }
        var passed = 0
        // The first check starts the login page and must not call back.
        AutoLoginAndVipUtil.checkLoginAndVip(controller.get()) { passed++ }
        idle()
        follow()
        // The home page is recreated under the login page: its rebuilt helper takes over.
        val home = controller.recreate().get().also { idle() }
        // The check is repeated on the recreated activity, and its login page is the one followed
        // next.
        AutoLoginAndVipUtil.checkLoginAndVip(home) { passed++ }
        idle()
        val login = follow()
        assertTrue(report(login, "login").contains("微信登录暂不可用"))
        tap(login.window.decorView, "取消")
        assertTrue(login.isFinishing)
        // Robolectric does not deliver activity results by itself; receiveResult hands the
        // cancelled login back to the home activity.
        shadowOf(home).receiveResult(login.intent, Activity.RESULT_CANCELED, null)
        idle()
        // After the cancel, the callback never ran, nothing else was started and the helper
        // fragment is gone from the home activity.
        assertEquals(0, passed)
        assertNull(followOrNull())
        assertNull(home.supportFragmentManager.findFragmentByTag(AutoLoginAndVipUtil.CheckLoginAndVipFragment.TAG))
        ConfigUtil.switches.put("is_auditing", true)
        AutoLoginAndVipUtil.checkLoginAndVip(home) { passed++ }
        // While auditing, the check calls back at once, before any idle, and starts no page.
        assertEquals(1, passed)
        assertNull(followOrNull())
    }

    /** What WeChat hands the entry activities after the mini program: the SDK's own message form. */
    private fun fromWechat(entry: Class<out Activity>, payStatus: Boolean): Intent {
        val content = "weixin://sendresp"
        // The pay status travels as JSON in extMsg, and toBundle writes the response under the
        // SDK's own keys.
        val bundle = Bundle().also { WXLaunchMiniProgram.Resp().apply { extMsg = "{\"payStatus\":$payStatus}" }.toBundle(it) }
        return Intent(app, entry).putExtras(bundle)
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 1)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, 1, "com.tencent.mm"))
    }

    @Test
    fun theWechatPayRegisteredAtStartTakesTheReturnedPayStatus() {
        val host = openPage(VipFragment::class.java)
        val results = mutableListOf<Boolean>()
        // The pay API must already be registered at startup; !! fails the test if it is not.
        val pay = PayHelper.wxPayApi!!
        pay.pay(host, "永久会员", 68f, "NO1", "gh_0", "pages/pay/index", "vip") { ok, _, _ -> results += ok }
        idle()
        val waiting = ShadowDialog.getLatestDialog()
        assertTrue(texts(waiting.window!!.decorView).contains("请在微信中完成支付"))
        // A failed status through the pay entry finishes that entry, dismisses the waiting dialog
        // and starts the pay-fail page from the host.
        val payEntry = Robolectric.buildActivity(WXPayEntryActivity::class.java, fromWechat(WXPayEntryActivity::class.java, false)).create().get()
        assertTrue(payEntry.isFinishing)
        assertFalse(waiting.isShowing)
        assertEquals(HuifuPayFailActivity::class.java.name, shadowOf(host).nextStartedActivity.component!!.className)
        pay.pay(host, "永久会员", 68f, "NO2", "gh_0", "pages/pay/index", "vip") { ok, _, _ -> results += ok }
        Robolectric.buildActivity(WXEntryActivity::class.java, fromWechat(WXEntryActivity::class.java, true)).create()
        // The second pay, returned with success through the login entry, reaches its own callback,
        // so results hold false, then true, in order.
        assertEquals(listOf(false, true), results)
    }

    @Test
    fun aTestThatSetsPaidSeesTheVipGatesOpen() {
        // Paid is set before the home page is built, and tearDown resets it.
        AppSignHelper.setPaidForTest(true)
        val home = home()
        var passed = 0
        AhzyVipFragment.VipFragmentLauncher.start(home, VipFragment::class.java, null) { passed++ }
        // Twice: the second call meets the helper fragment still attached and is not dropped.
        AutoLoginAndVipUtil.checkLoginAndVip(home) { passed++ }
        AutoLoginAndVipUtil.checkLoginAndVip(home) { passed++ }
        idle()
        // Three calls, three passes: the VIP launcher and both checks call back without starting
        // any page.
        assertEquals(3, passed)
        assertNull(followOrNull())
        val vip = openPage(VipFragment::class.java)
        // On a paid install, refreshing the status finishes the VIP page with RESULT_OK.
        tap(vip.window.decorView, "已购买？刷新会员状态")
        assertTrue(vip.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(vip).resultCode)
    }
}
