// Stand-in for the maker's common module (com.welsalia.common): the splash screen base. It raises loadProgress
// to 100 (the ad SDK start-up it stands for is left out), asks for the privacy consent on the first start
// (the project's PrivacyDialogBinder: agree continues, disagree finishes), then calls toNextPage() and finishes.
package com.welsalia.common.module

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.module.policy.PrivacyDialogBinder
import com.welsalia.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {

    class AdConfig(val placementIds: Array<String>, val adType: TopOnGlobalCallBack.AdType)

    val loadProgress = MutableLiveData(0)

    private val handler = Handler(Looper.getMainLooper())

    abstract fun getLayoutId(): Int

    abstract fun onSplashInit()

    abstract fun toNextPage()

    open fun getAdConfigs(): List<AdConfig> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        onSplashInit()
        handler.post(object : Runnable {
            override fun run() {
                val next = minOf(100, loadProgress.value!! + 20)
                loadProgress.value = next
                if (next < 100) handler.postDelayed(this, 100) else onLoaded()
            }
        })
    }

    private fun onLoaded() {
        val prefs = getSharedPreferences(PRIVACY_PREFS, Context.MODE_PRIVATE)
        if (prefs.getBoolean(PRIVACY_AGREED, false)) {
            enter()
            return
        }
        CommonBindDialog<com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBinding>()
            .apply(PrivacyDialogBinder(this, { finish() }) {
                prefs.edit().putBoolean(PRIVACY_AGREED, true).apply()
                enter()
            }).show(this)
    }

    private fun enter() {
        toNextPage()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    companion object {
        const val PRIVACY_PREFS = "ahzy_privacy"
        const val PRIVACY_AGREED = "privacy_agreed"
    }
}
