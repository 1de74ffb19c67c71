/*
 * Holds VIP page state: flags from the opening bundle, the user, the loaded goods with the chosen
 * one, and an hourly repeating countdown. The countdown's start time is stored in preferences the
 * first time. Later instances therefore continue from the same point. startCountDown then ticks it
 * down in a coroutine that ends with viewModelScope.
 */
package com.telvalin.drivingtestexpress.module.mine.vip

import android.app.Application
import android.os.Bundle

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.welsalia.common.common.UserHelper
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.User
import com.welsalia.common.module.mine.vip.AhzyVipViewModel

import java.util.Calendar

import kotlin.random.Random

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import prefs.CommentSwitchStore

class VipViewModel(app: Application, bundle: Bundle) : AhzyVipViewModel(app) {

    // 选择的商品
    var selectedGood: GoodInfo? = null

    val goodList = MutableLiveData<List<GoodInfoWrap>>()

    val fromGuide: Boolean

    private val vipType: Int

    val userLiveData: MutableLiveData<User>

    // 一小时循环倒计时的剩余毫秒数
    val countDown = MutableLiveData<Long>(0L)

    init {
        fromGuide = bundle.getBoolean("from_guide")

        vipType = bundle.getInt("type")

        val user = UserHelper.getUser(app)
        userLiveData = MutableLiveData(user)

        val startTime = CommentSwitchStore.SpHelper.getLong(app, "sp_vip_count_down_start", 0L)
        // A stored value of 0 means no start time yet, so now is saved and the count begins just
        // under an hour.
        countDown.value = if (startTime == 0L) {
            CommentSwitchStore.SpHelper.putLong(app, "sp_vip_count_down_start", Calendar.getInstance().timeInMillis)
            3599999L
        } else {
            // Example: started 5,400,000 ms ago gives 3,600,000 − 1,800,000 = 1,800,000 ms left;
            // the modulo makes the count restart every hour.
            3600000L -
                    (Calendar.getInstance().timeInMillis - startTime) % 3600000L
        }
    }

    private var countDownJob: Job? = null

    fun startCountDown() {
        // One loop at a time: a second call while it runs would make the countdown go faster.
        if (countDownJob?.isActive == true) return
        countDownJob = viewModelScope.launch {
            var duration: Long = Random.nextLong(10, 50)
            delay(duration) // 等待时间

            while (true) {
                // Subtracts exactly the delay just waited, 10 to 49 ms, so the value follows
                // elapsed time; the !! holds because countDown is set in init.
                val seconds = countDown.value!! - duration
                countDown.value = if (seconds > 0) {
                    seconds
                } else {
                    // At zero or below the countdown wraps to just under an hour instead of
                    // stopping.
                    3599999L
                }
                duration = Random.nextLong(10, 50)
                delay(duration) // 等待时间
            }
        }
    }

    /**
     * Returns the "type" value read from the bundle, which is 0 when the key is absent.
     */
    fun getType(): Int {
        return vipType
    }


}
