/*
 * Handles taps in the VIP retention dialog: the integer code picks the action, and the two untyped
 * slots mean different things for each code. A pay code first redraws the two channel icons
 * through choose and then tells the fragment's view model the channel. Every handled tap is
 * afterwards reported to SensorsDataAutoTrackHelper.
 */
package androidx.navigation.ui

import android.app.Dialog
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.DialogVipBackBinding
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment2
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment3
import com.welsalia.common.data.bean.PayChannel

/**
 * The VIP retention dialog's clicks that the other listeners lack, chosen by [code]: 2 picks WeChat for a
 * VipFragment2, 3 Alipay for a VipFragment3, 5 Alipay for a VipFragment, 6 closes the dialog
 * and leaves a VipFragment3.
 */
class VipBackDialogClickListener(
    @JvmField val code: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only 2, 3 and 5 have their own branch, so every other code reaches the else branch, not
        // only 6. There, first must be a Dialog or null and second a VipFragment3. A value of the
        // wrong type in any branch throws ClassCastException.
        when (code) {
            2 -> {
                choose(first as DialogVipBackBinding, PayChannel.WEPAY)
                (second as VipFragment2).viewModel.selectPayChannel(PayChannel.WEPAY)
            }
            3 -> {
                choose(first as DialogVipBackBinding, PayChannel.ALIPAY)
                (second as VipFragment3).viewModel.selectPayChannel(PayChannel.ALIPAY)
            }
            5 -> {
                choose(first as DialogVipBackBinding, PayChannel.ALIPAY)
                (second as VipFragment).viewModel.selectPayChannel(PayChannel.ALIPAY)
            }
            else -> {
                (first as Dialog?)?.dismiss()
                (second as VipFragment3).exitPage()
            }
        }
        // Runs after every branch, so a closing tap is tracked too; it is not reached when a cast
        // throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /** Marks the chosen channel's row, as the other listeners do (WeChat: ivWechat; Alipay: ivQq). */
    private fun choose(binding: DialogVipBackBinding, channel: PayChannel) {
        // Every channel but WEPAY is drawn as Alipay: the WeChat row takes its own unchosen icon
        // and ivQq takes the Alipay chosen icon.
        if (channel == PayChannel.WEPAY) {
            binding.ivWechat.setImageResource(R.drawable.ic_pay_chose)
            binding.ivQq.setImageResource(R.drawable.ic_pay_unchose)
        } else {
            binding.ivWechat.setImageResource(R.drawable.ic_pay_unchose_wechat)
            binding.ivQq.setImageResource(R.drawable.ic_pay_chose_alipay)
        }
    }
}
