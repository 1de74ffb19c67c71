package com.telvalin.drivingtestexpress.module.mine.vip

import android.app.Activity
import android.os.Bundle
import android.os.Looper
import app.global.AppGlobals
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.home_page_tab.HomePageTabViewModel
import com.welsalia.common.AppSignHelper
import com.welsalia.common.data.bean.PayChannel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.CommentSwitchStore
import java.time.Duration

/** The VIP pages' view model: extras, goods, the one-hour countdown, an unpaid purchase, and the paid switch. */
@RunWith(RobolectricTestRunner::class)
class VipViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        AppGlobals.context = app
    }

    @After
    fun tearDown() = AppSignHelper.setPaidForTest(false)

    @Test
    fun goodsComeFromTheSettingsAndOneCountdownRunsAtATime() {
        val vm = VipViewModel(app, Bundle().apply { putBoolean("from_guide", true); putInt("type", 3) })
        assertTrue(vm.fromGuide)
        assertEquals(3, vm.getType())
        assertEquals(3599999L, vm.countDown.value)
        assertTrue(vm.loadGoods())
        assertEquals("永久会员", vm.goodWrapList!!.first { it.goodInfo.reducedSwitch == true }.goodInfo.name)
        // Started by the page and again by the retention dialog: still one loop, so 2 s take about 2 s off.
        vm.startCountDown()
        vm.startCountDown()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val taken = 3599999L - vm.countDown.value!!
        assertTrue("$taken", taken in 1900..2000)
    }

    @Test
    fun theCountdownGoesOnFromTheStoredStart() {
        CommentSwitchStore.SpHelper.putLong(app, "sp_vip_count_down_start", System.currentTimeMillis() - 5_400_000L)
        val left = VipViewModel(app, Bundle()).countDown.value!!
        assertTrue("$left", left in 1_790_000L..1_800_000L)
    }

    @Test
    fun aPurchaseEndsUnpaidOnEitherChannel() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val vm = VipViewModel(app, Bundle())
        vm.loadGoods()
        val results = mutableListOf<Boolean>()
        for (channel in PayChannel.values()) {
            vm.selectPayChannel(channel)
            vm.purchaseGood(activity, vm.goodWrapList!![0].goodInfo, true) { ok, _, _ -> results += ok }
        }
        assertEquals(listOf(false, false), results)
        assertFalse(AppSignHelper.isVip(app))
    }

    @Test
    fun onlyTheTestsOwnPaidCallOpensTheVipGates() {
        assertEquals(false, HomePageTabViewModel(app).vipStatus.value)
        assertEquals(null, VipViewModel(app, Bundle()).userLiveData.value)
        AppSignHelper.setPaidForTest(true)
        assertEquals(true, HomePageTabViewModel(app).vipStatus.value)
        assertEquals(true, VipViewModel(app, Bundle()).userLiveData.value?.vip)
    }

    @Test
    fun numbersWrittenInTheCodeNameTheirResources() {
        assertEquals(
            listOf(2131231439, 2131231440, 2131231441, 2131231442),
            listOf(R.drawable.ic_pay_unchose, R.drawable.ic_pay_chose_alipay, R.drawable.ic_pay_unchose_wechat, R.drawable.ic_pay_chose)
        )
        assertEquals(2131558541, R.layout.item_good)
    }
}
