/*
 * Base activity with a press-back-twice-to-exit guard. On creation it starts a user refresh and
 * makes the status bar translucent in light mode. Both overrides are final.
 */
package com.telvalin.drivingtestexpress.module.base

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.AppSignHelper
import com.welsalia.common.module.base.AhzyActivity
import kotlinx.coroutines.launch
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import toast.ToastHelper

abstract class MYBaseActivity<VB : ViewBinding, VM : BaseViewModel>(
) : AhzyActivity<VB, VM>() {

    private var lastBackPressTime = 0L // 上次返回键按下的时间

    final override fun onBackPressed() {
        val currentTime = System.currentTimeMillis()
        // lastBackPressTime starts at 0, so the first press only shows the toast. Presses at 10000
        // and 11500 ms (gap 1500) run the default back action.
        if (currentTime - lastBackPressTime < 2000) {
            super.onBackPressed() // 2 秒内再次按下，执行原返回行为
        } else {
            lastBackPressTime = currentTime
            ToastHelper.show(this, "再点击一次返回桌面")  // 提示再按一次返回
        }
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Launched as a coroutine and not awaited, so the status bar setup below runs straight
        // away.
        launch { AppSignHelper.refreshUser(this@MYBaseActivity) }
        QMUIStatusBarHelper.translucent(this)
        QMUIStatusBarHelper.setStatusBarLightMode(this)
    }
}
