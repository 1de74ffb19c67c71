/*
 * Fills the back dialog's layout for VipFragment2 with one good. It binds the fragment's lifecycle
 * and countdown, the good as view model, the listeners for close, pay, Wechat and QQ, and the
 * saving text. VipFragment2DialogConfig installs it as the dialog's bind callback.
 */
package com.telvalin.drivingtestexpress.module.mine.vip

import android.app.Dialog

import com.welsalia.common.data.bean.GoodInfo
import com.telvalin.drivingtestexpress.databinding.DialogVipBackBinding

import java.text.DecimalFormat

import listener.MainDialogClickListener

class VipFragment2DialogBinder(
    private val fragment: VipFragment2,
    private val goodInfo: GoodInfo
) : (DialogVipBackBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogVipBackBinding, dialog: Dialog?) {
        binding.lifecycleOwner = fragment
        binding.countDown = fragment.viewModel.countDown
        binding.viewModel = goodInfo
        binding.onClickClose = androidx.navigation.ui.SharedClickListener(7, dialog, fragment)
        binding.onClickPay = MainDialogClickListener(
            2,
            fragment,
            goodInfo,
            dialog
        )
        // The saving uses 0.00 format: a realPrice of 25 and a reducedPrice of 20 give 5.00, and a
        // null reducedPrice makes the !! throw.
        binding.price.text = DecimalFormat("${"0"}.${"00"}").format(
            goodInfo.realPrice.minus(
                goodInfo.reducedPrice!!
            )
        )
        binding.onClickWechat = androidx.navigation.ui.VipBackDialogClickListener(2, binding, fragment)
        binding.onClickQq = com.telvalin.drivingtestexpress.module.home_page_tab.subject14.SwitchClickListener(
            2,
            binding,
            fragment
        )
    }
}
