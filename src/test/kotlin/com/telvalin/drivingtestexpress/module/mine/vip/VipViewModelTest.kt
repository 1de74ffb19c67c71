/*
 * Builds VipViewModel directly with the application and an empty Bundle, then checks its goods and
 * countdown. The countdown starts at 3599999 ms, one hour less one ms, and continues from a start
 * time kept in shared preferences. The last test pins resource ids that the code writes as literal
 * numbers.
 */
package com.telvalin.drivingtestexpress.module.mine.vip

import android.os.Bundle
import android.os.Looper
import com.telvalin.drivingtestexpress.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import prefs.CommentSwitchStore
import java.time.Duration

/** The VIP pages' view model: goods from the settings, the one-hour countdown, the numbers written in the code. */
@RunWith(RobolectricTestRunner::class)
class VipViewModelTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun goodsComeFromTheSettingsAndOneCountdownRunsAtATime() {
        val vm = VipViewModel(app, Bundle())
        // 3599999 is 3,600,000 ms less one, read before any tick.
        assertEquals(3599999L, vm.countDown.value)
        assertTrue(vm.loadGoods())
        assertEquals("永久会员", vm.goodWrapList!!.first { it.goodInfo.reducedSwitch == true }.goodInfo.name)
        // Started by the page and again by the retention dialog: still one loop, so 2 s take about 2 s off.
        vm.startCountDown()
        vm.startCountDown()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val taken = 3599999L - vm.countDown.value!!
        // Two seconds of main-looper clock take 1900 to 2000 ms off; two running loops would take
        // about 4000.
        assertTrue("$taken", taken in 1900..2000)
    }

    @Test
    fun theCountdownGoesOnFromTheStoredStart() {
        CommentSwitchStore.SpHelper.putLong(app, "sp_vip_count_down_start", System.currentTimeMillis() - 5_400_000L)
        val left = VipViewModel(app, Bundle()).countDown.value!!
        // A start 5,400,000 ms ago gives 3,600,000 − (5,400,000 mod 3,600,000) = 1,800,000 ms
        // left; the lower bound allows 10 s of test time.
        assertTrue("$left", left in 1_790_000L..1_800_000L)
    }

    @Test
    fun numbersWrittenInTheCodeNameTheirResources() {
        // Compares the literal ids with the generated R fields, so a resource change that moves
        // these ids fails here.
        assertEquals(
            listOf(2131231439, 2131231440, 2131231441, 2131231442),
            listOf(R.drawable.ic_pay_unchose, R.drawable.ic_pay_chose_alipay, R.drawable.ic_pay_unchose_wechat, R.drawable.ic_pay_chose)
        )
    }
}
