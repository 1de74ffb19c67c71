/*
 * Binds VipFragment3's back dialog to one good: the fragment's lifecycle and countdown, the good
 * as view model, a DispatchClickListener for pay, other listeners for close, Wechat and QQ, and
 * the saving text. VipFragment3DialogConfig installs it as the dialog's bind callback.
 */
package com.telvalin.drivingtestexpress.module.mine.vip

import android.app.Dialog

import app.click.SwitchClickListener

import com.welsalia.common.data.bean.GoodInfo
import com.telvalin.drivingtestexpress.databinding.DialogVipBackBinding

import java.text.DecimalFormat

import listener.DispatchClickListener

class VipFragment3DialogBinder(
    private val fragment: VipFragment3,
    private val goodInfo: GoodInfo
) : (DialogVipBackBinding, Dialog?) -> Unit {

    override fun invoke(binding: DialogVipBackBinding, dialog: Dialog?) {
        binding.lifecycleOwner = fragment
        binding.countDown = fragment.viewModel.countDown
        binding.viewModel = goodInfo
        binding.onClickClose =
            androidx.navigation.ui.VipBackDialogClickListener(6, dialog, fragment)
        binding.onClickPay = DispatchClickListener(
            2,
            fragment,
            goodInfo,
            dialog
        )
        // The real price minus the reduced price is shown in 0.00 format, so 19.9 minus 9.9 gives
        // 10.00. The !! throws when reducedPrice is null.
        binding.price.text = DecimalFormat("${"0"}.${"00"}").format(
            goodInfo.realPrice.minus(
                goodInfo.reducedPrice!!
            )
        )
        binding.onClickWechat = SwitchClickListener(5, binding, fragment)
        binding.onClickQq = androidx.navigation.ui.VipBackDialogClickListener(3, binding, fragment)
    }
}
