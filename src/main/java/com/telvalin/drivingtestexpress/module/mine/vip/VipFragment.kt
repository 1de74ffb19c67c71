package com.telvalin.drivingtestexpress.module.mine.vip

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import appcontext.AppContextHolder

import click.SwitchClickListener

import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.o000oOoO_2
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.DialogVipBackBinding
import com.telvalin.drivingtestexpress.databinding.FragmentVipBinding
import com.telvalin.drivingtestexpress.module.home_tab.HomeTabActivity
import com.telvalin.drivingtestexpress.module.splash.select_type.SelectTypeFragment
import com.rainy.dialog.CommonBindDialog

import java.text.DecimalFormat

import logging.AppLogger
import params.ArgumentsHelper
import statusbar.StatusBarHelper
import toast.ToastHelper
import viewmodel.ViewModelStoreWrapper

class VipFragment : AhzyVipFragment<FragmentVipBinding, VipViewModel>() {


    /**
     * On success, selects the first good whose reducedSwitch is true. A null switch counts as
     * false, and selectedGood stays null when nothing matches or goodWraps is null.
     */
    override fun OooOooO(success: Boolean) {
        if (success) {
            OooOOo().selectedGood =
                OooOOo().goodWraps?.firstOrNull { it.goodInfo.reducedSwitch == true }?.goodInfo
            OooOOo().goodList.value = OooOOo().goodWraps
            OooOO0().price.text =
                OooOOo().selectedGood?.reducedPrice.toString()
            OooOOo().selectedGood.toString()
        } else {
            // On failure, a toast is shown before OooOOOO() runs.
            ToastHelper.show(
                this,
                "加载商品信息失败，请稍后再试"
            )
            OooOOOO()
        }
    }

    /**
     * Always returns true. With no selected good, the page exits at once and no dialog is shown.
     */
    override fun OooOOO(): Boolean {
        if (!com.welsalia.common.util.OooO00o_2.OooO00o("vip_quit_confirm_dialog")) {
            exitPage()
        }
        val info = OooOOo().selectedGood
        if (info != null) {
            // Restarts the countdown that the dialog's countDown binding reads.
            OooOOo().startCountDown()
            com.rainy.dialog.OooO0O0_2.OooO00o { bindDialog: CommonBindDialog ->
                bindDialog.OooOOO(0.86f)
                bindDialog.OooOo00 = com.telvalin.drivingtestexpress.R.layout.dialog_vip_back
                bindDialog.OooOO0O(false)
                bindDialog.OooOO0(false)
                bindDialog.OooOO0o(0.7f)
                bindDialog.OooOOoo = { binding: DialogVipBackBinding, dialog: Dialog? ->
                    binding.lifecycleOwner = this
                    binding.countDown = OooOOo().countDown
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
                    binding.onClickQq = com.welsalia.common.module.OooOO0_2(5, binding, this)
                }
            }.OooOOOO(this)
        } else {
            exitPage()
        }
        return true
    }

    fun exitPage() {
        // Only pages opened from the guide route onward. A missing car_type reads as -1 and leads
        // to SelectTypeFragment; any stored value leads to HomeTabActivity.
        if (OooOOo().fromGuide) {
            val sharedPreferences =
                AppContextHolder.context.getSharedPreferences(
                    "android_driving_test",
                    Context.MODE_PRIVATE
                )
            sharedPreferences.edit().apply()
            if (sharedPreferences.getInt("car_type", -1) == -1) {
                com.welsalia.base.util.OooO0OO.OooO00o(
                    com.welsalia.base.util.OooO0OO(this),
                    SelectTypeFragment::class.java
                )
            } else {
                HomeTabActivity.HomeTabLauncher.start(this)
            }
        }
        // Whatever the route, the hosting activity finishes with RESULT_CANCELED. A null or
        // finishing activity is only logged.
        activity.let {
            if (it != null && !it.isFinishing) {
                it.setResult(Activity.RESULT_CANCELED)
                it.finish()
            } else {
                AppLogger.log("IntentUtils activity is null or is finishing")
            }
        }
    }

    /**
     * Built on the first OooOOo() call without locking, so it must be read from one thread only.
     * Fragment arguments become the view model's parameters.
     */
    val viewModelLazy: Lazy<VipViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        org.koin.android.viewmodel.ext.android.OooO0O0_2.OooO00o(
            this,
            null,
            { ViewModelStoreWrapper(viewModelStore) },
            VipViewModel::class,
            { ArgumentsHelper.toParameters(arguments) })
    }

    override fun OooOOo(): VipViewModel {
        return viewModelLazy.value
    }

    override fun OooOoO0(): Int? {
        return R.layout.fragment_vip
    }

    override fun OooOO0o(): Boolean {
        return false
    }

    override fun OooOo(): Int? {
        return 36
    }

    override fun OooOoO(): TextView {
        return OooOO0().protocol
    }

    override fun OooOoOO(): TextView {
        return OooOO0().reCheckVip
    }

    /**
     * Returns a new, unattached RecyclerView on every call rather than a view from the layout.
     */
    override fun OooOoo0(): RecyclerView {
        return RecyclerView(requireContext())
    }


    override fun OooOOO0(view: View, savedInstanceState: Bundle?) {
        super.OooOOO0(view, savedInstanceState)
        StatusBarHelper.setupImmersive(requireActivity())

        StatusBarHelper.setupLightMode(requireActivity())
        OooOO0().viewModel = OooOOo()
        OooOO0().page = this
        OooOO0().lifecycleOwner = this
        OooO0O0_4?.OooOOO0("")
        // The countdown is started before its value is bound to the page.
        OooOOo().startCountDown()
        OooOO0().countDown = OooOOo().countDown
    }

    override fun onResume() {
        // Refreshes the user value on every resume, before the base class's onResume runs.
        OooOOo().userLiveData.value = o000oOoO_2.OooOOO(requireActivity())
        super.onResume()
    }

}
