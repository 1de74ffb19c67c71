/*
 * Same VIP page flow as VipFragment2, bound to FragmentVip3Binding and opening
 * VipFragment3DialogConfig on back. It picks the reduced-price good after loading, publishes
 * goodList, and on back either exits or starts the countdown and shows the dialog. That choice
 * depends on the "vip_quit_confirm_dialog" switch and a non-null selection.
 */
package com.telvalin.drivingtestexpress.module.mine.vip

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.welsalia.common.AppSignHelper
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.AhzyCommonUtil
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.FragmentVip3Binding
import com.telvalin.drivingtestexpress.module.home_tab.HomeTabActivity
import app.log2.Logger
import com.rainy.dialog.bindDialog
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import toast.ToastHelper

class VipFragment3 : AhzyVipFragment<FragmentVip3Binding, VipViewModel>() {

    // 用页面参数创建 ViewModel
    override val viewModel by viewModel<VipViewModel> { parametersOf(arguments) }

    override fun getTopBarHeight() = 36
    
    override fun getTopBarIconRes() = R.layout.item_good

    override fun getReCheckVipView(): TextView {
        return mViewBinding.reCheckVip
    }

    override fun getProtocolView(): TextView {
        return mViewBinding.protocol
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())

        viewModel.setViewModelAction(this)

        mViewBinding.viewModel = viewModel

        mViewBinding.page = this

        // Needed so LiveData in the layout expressions updates the bound views.
        mViewBinding.setLifecycleOwner(this)

        topBar?.setTitle("")

    }

    override fun createRecyclerView(): RecyclerView {
        return RecyclerView(requireContext())
    }

    override fun onGoodsLoaded(isSuccessful: Boolean) {
        if (isSuccessful) {
            // Null when no good has reducedSwitch true, which later turns the back press into a
            // plain exit.
            viewModel.selectedGood = viewModel.goodWrapList?.find {
                it.goodInfo.reducedSwitch == true
            }?.goodInfo
            viewModel.goodList.value = viewModel.goodWrapList
            viewModel.selectedGood.toString()
        } else {
            // On failure the toast is shown and loading starts again, once per failed attempt.
            ToastHelper.showToast(this, "加载商品信息失败，请稍后再试")
            reloadGoods()
        }
    }

    override fun onBackPressed(): Boolean {
        // With the switch off, exit directly; with it on, the dialog appears only if a good was
        // selected.
        if (!AhzyCommonUtil.isSwitchOn("vip_quit_confirm_dialog")) {
            exitPage()
        } else {
            val good = viewModel.selectedGood
            if (good != null) {
                viewModel.startCountDown()
                bindDialog(VipFragment3DialogConfig(this, good)).show(this)
            } else {
                exitPage()
            }
        }
        return true // 拦截返回键
    }

    fun exitPage() {
        // 只有启动页进入跳到首页
        if (viewModel.fromGuide) {
            HomeTabActivity.HomeTabLauncher.start(this)
        }
        val activity = activity
        // If the activity is gone or finishing, only log; otherwise finish it with
        // RESULT_CANCELED.
        if (activity == null || activity.isFinishing) {
            Logger.info("IntentUtils activity is null or is finishing")
        } else {
            activity.setResult(Activity.RESULT_CANCELED)
            activity.finish()
        }
    }


    /**
     * userLiveData is reloaded from AppSignHelper on every resume, before the base class resume.
     */
    override fun onResume() {
        (viewModel as VipViewModel).userLiveData.value = AppSignHelper.getUser(requireActivity())
        super.onResume()
    }

    
}
