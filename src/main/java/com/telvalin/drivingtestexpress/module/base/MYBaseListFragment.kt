/*
 * Base list fragment with the same status bar setup as MYBaseFragment. It adds a helper that loads
 * a native ad into a given container. It also has an ad helper that runs a callback from its final
 * lambda and fills the other slots with the list NoOp objects.
 */
package com.telvalin.drivingtestexpress.module.base

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.common.module.base.AhzyListFragment
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

abstract class MYBaseListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T>(
) : AhzyListFragment<VB, VM, T>() {

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(activity)
    }

    fun loadBottomBannerAd(layout: FrameLayout) {
        // Both checks must pass: nothing loads when the user is ad-free or the bottom_banner_ad
        // switch is off.
        if (com.welsalia.common.util.AhzyCommonUtil.isAdFree() || !com.welsalia.common.util.AhzyCommonUtil.isSwitchOn("bottom_banner_ad")) return
        // A new NativeAdHelper2 is built on every call.
        NativeAdHelper2(requireActivity()).show("YOUR_NATIVE_AD_ID", layout)
    }

    fun showRewardAd(actionSwitcher: String, action: () -> Unit) {
        com.welsalia.common.topon.InterstitialAdHelper.show(
            requireActivity(),
            actionSwitcher,
            NoOpListAction,
            NoOpListFallbackAction,
        ) { action() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
