/*
 * Runs the VIP purchase page and decides what happens when the user leaves it. When goods load,
 * the first good whose reducedSwitch is true becomes the selected good and its reduced price is
 * shown; a failed load shows a toast and reloads. That selection links loading to leaving. On
 * back, if the quit-confirm switch is on and a good is selected, a dialog that cannot be cancelled
 * offers that good. Otherwise exitPage runs, which sends guide users onward and then finishes the
 * host activity.
 */
package com.telvalin.drivingtestexpress.module.mine.vip

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.click.SwitchClickListener
import app.global.AppGlobals
import app.log2.Logger

import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AppSignHelper
import com.welsalia.common.util.AhzyCommonUtil
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.DialogVipBackBinding
import com.telvalin.drivingtestexpress.databinding.FragmentVipBinding
import com.telvalin.drivingtestexpress.module.home_tab.HomeTabActivity
import com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeFragment
import com.rainy.dialog.CommonBindDialog

import java.text.DecimalFormat

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import toast.ToastHelper

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {


    override fun onGoodsLoaded(success: Boolean) {
        if (success) {
            // firstOrNull leaves selectedGood null when the list is null or no good has
            // reducedSwitch true; for goods A(false), B(true), C(true) it picks B.
            viewModel.selectedGood =
                viewModel.goodWrapList?.firstOrNull { it.goodInfo.reducedSwitch == true }?.goodInfo
            viewModel.goodList.value = viewModel.goodWrapList
            binding.price.text =
                viewModel.selectedGood?.reducedPrice.toString()
            viewModel.selectedGood.toString()
        } else {
            // On failure, a toast is shown before reloadGoods() runs.
            ToastHelper.show(
                this,
                "加载商品信息失败，请稍后再试"
            )
            reloadGoods()
        }
    }

    override fun onBackPressed(): Boolean {
        // With the vip_quit_confirm_dialog switch off, back leaves at once and no dialog is shown.
        if (!AhzyCommonUtil.isSwitchOn("vip_quit_confirm_dialog")) {
            exitPage()
            return true
        }
        val info = viewModel.selectedGood
        // A null selection, such as no good with reducedSwitch true after loading, skips the
        // dialog and exits instead.
        if (info != null) {
            // The countdown is started again before the dialog binds, and the dialog binds the
            // same countDown that the page shows.
            viewModel.startCountDown()
            CommonBindDialog<DialogVipBackBinding>().also { bindDialog ->
                bindDialog.setWidthScale(0.86f)
                bindDialog.mResLayoutId = com.telvalin.drivingtestexpress.R.layout.dialog_vip_back
                // With both flags false, neither outside touches nor cancelling close the dialog,
                // so it goes away through its own listeners, such as PayClickListener's dismiss.
                bindDialog.canceledOnTouchOutside = false
                bindDialog.cancelable = false
                bindDialog.mDimAmount = 0.7f
                // info is captured here, so the dialog keeps the good that was selected when back
                // was pressed.
                bindDialog.mOnBindView = { binding: DialogVipBackBinding, dialog: Dialog ->
                    binding.lifecycleOwner = this
                    binding.countDown = viewModel.countDown
                    binding.viewModel = info
                    binding.onClickClose = SwitchClickListener(4, dialog, this)
                    binding.onClickPay = PayClickListener(
                        this,
                        info,
                        dialog
                    )
                    binding.price.text = DecimalFormat("${"0"}.${"00"}").format(
                        info.realPrice.minus(
                            info.reducedPrice!!
                        )
                    )
                    binding.onClickWechat = com.telvalin.drivingtestexpress.module.home_page_tab.subject14.SwitchClickListener(
                        1,
                        binding,
                        this
                    )
                    binding.onClickQq = androidx.navigation.ui.VipBackDialogClickListener(5, binding, this)
                }
            }.show(this)
        } else {
            exitPage()
        }
        // Every path returns true, which marks the back press as consumed.
        return true
    }

    fun exitPage() {
        // Only pages opened from the guide go to another screen before closing; other pages just
        // finish.
        if (viewModel.fromGuide) {
            val sharedPreferences =
                AppGlobals.context.getSharedPreferences(
                    "android_driving_test",
                    Context.MODE_PRIVATE
                )
            sharedPreferences.edit().apply()
            // A car_type of -1, the default when the key is absent, sends the user to choose a
            // type first; any stored value opens the home tabs.
            if (sharedPreferences.getInt("car_type", -1) == -1) {
                IntentBuilder.startFragment(
                    IntentBuilder(this),
                    SelectTypeFragment::class.java
                )
            } else {
                HomeTabActivity.HomeTabLauncher.start(this)
            }
        }
        // The activity is finished with RESULT_CANCELED after any navigation has started; a null
        // or finishing activity is only logged.
        activity.let {
            if (it != null && !it.isFinishing) {
                it.setResult(Activity.RESULT_CANCELED)
                it.finish()
            } else {
                Logger.info("IntentUtils activity is null or is finishing")
            }
        }
    }

    /**
     * Built on the first viewModel read, by Koin; fragment arguments become the view model's
     * parameters.
     */
    val viewModelLazy: Lazy<VipViewModel> = viewModel { parametersOf(arguments) }

    /**
     * Every read goes through the lazy, so the first access creates the view model and later reads
     * reuse it.
     */
    override val viewModel: VipViewModel
        get() = viewModelLazy.value

    override fun getTopBarIconRes(): Int? {
        return R.layout.fragment_vip
    }

    override fun isSwipeBackEnabled(): Boolean {
        return false
    }

    override fun getTopBarHeight(): Int? {
        return 36
    }

    override fun getProtocolView(): TextView {
        return binding.protocol
    }

    override fun getReCheckVipView(): TextView {
        return binding.reCheckVip
    }

    override fun createRecyclerView(): RecyclerView {
        return RecyclerView(requireContext())
    }


    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        QMUIStatusBarHelper.translucent(requireActivity())

        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = this
        topBar?.setTitle("")
        // The countdown starts when the view is set up and is bound to the layout; onBackPressed
        // starts it again before the dialog opens.
        viewModel.startCountDown()
        binding.countDown = viewModel.countDown
    }

    override fun onResume() {
        // The user is read again on every resume and put into userLiveData before the base
        // onResume runs.
        viewModel.userLiveData.value = AppSignHelper.getUser(requireActivity())
        super.onResume()
    }

}
