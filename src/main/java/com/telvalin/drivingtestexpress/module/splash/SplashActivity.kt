/*
 * Splash screen that mirrors a load-progress value into a progress bar and a percentage label,
 * then routes the user onward when the base splash flow calls toNextPage. If the "guide_show"
 * switch from AhzyCommonUtil is enabled and no local "guide_show" flag is stored, it opens the
 * guide and records the flag, so later launches skip it. Otherwise it opens the home tabs.
 */
package com.telvalin.drivingtestexpress.module.splash

import android.content.Intent
import android.os.Bundle
import android.widget.ProgressBar
import android.widget.TextView
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.module.AhzySplashActivity
import com.welsalia.common.util.AhzyCommonUtil
import com.welsalia.topon.TopOnGlobalCallBack
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.home_tab.HomeTabActivity
import com.telvalin.drivingtestexpress.module.splash.guide.GuideFragment
import prefs.CommentSwitchStore
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class SplashActivity : AhzySplashActivity() {

    private val progressBar by lazy { findViewById<ProgressBar>(R.id.progress_bar) }
    private val tvNum by lazy { findViewById<TextView>(R.id.loading_text) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // 加载进度同步到进度条和文字
        loadProgress.observe(this) {
            // Each emitted value sets both views; for example, 40 sets the bar to 40 and the label
            // to "资源加载中，40%".
            progressBar.progress = it
            "资源加载中，$it%".also {
                tvNum.text = it
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_splash

    override fun onSplashInit() {
    }

    override fun toNextPage() {

        // 开屏之后的跳转逻辑
        if (AhzyCommonUtil.isEnabled("guide_show") && !CommentSwitchStore.getBoolean(this, "guide_show", false)) {
            // The local flag is written before navigation, so the guide is not shown again on the
            // next launch even if the user leaves it early.
            CommentSwitchStore.put(this, "guide_show", true)
            GuideFragment.startTry(this)
        } else {
            val intentBuilder = IntentBuilder(this)
            // CLEAR_TOP with SINGLE_TOP reuses an existing HomeTabActivity in the task and
            // finishes the activities above it, so no second copy is stacked.
            intentBuilder.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intentBuilder.startActivity(HomeTabActivity::class.java, null)
        }
    }

    /**
     * The base splash class receives two ad configurations, one interstitial and one reward
     * placement.
     */
    override fun getAdConfigs(): List<AhzySplashActivity.AdConfig> {
        return listOf(
            AhzySplashActivity.AdConfig(arrayOf("INTERSTITIAL_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.INTERSTITIAL),
            AhzySplashActivity.AdConfig(arrayOf("REWARD_PLACEMENT_ID"), TopOnGlobalCallBack.AdType.REWARD)
        )
    }

}
