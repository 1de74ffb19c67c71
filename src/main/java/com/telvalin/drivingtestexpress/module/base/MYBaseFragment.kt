/*
 * Base fragment that sets a translucent, light-mode status bar once its view is initialized. It
 * offers two ad helpers that run a caller's callback from their final lambda. Every other callback
 * slot gets one of the empty NoOp objects.
 */
package com.telvalin.drivingtestexpress.module.base

import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.common.module.base.AhzyFragment
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class MYBaseFragment<VB : ViewBinding, VM : BaseViewModel>(
) : AhzyFragment<VB, VM>() {

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }

    /**
     * The action runs only from the trailing lambda that InterstitialAdHelper.show receives.
     */
    fun showRewardAd(actionSwitcher: String, action: () -> Unit) {
        com.welsalia.common.topon.InterstitialAdHelper.show(
            requireActivity(),
            actionSwitcher,
            NoOpAction,
            NoOpFallbackAction,
        ) { action() }
    }

    fun showRewardDialog(function: () -> Unit) {
        com.welsalia.common.topon.RewardAdHelper.show(
            requireActivity(),
            NoOpSwitchAction,
            NoOpBannerAction,
            NoOpCloseAction,
        ) { _, needReward ->
            if (needReward) {
                function()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
