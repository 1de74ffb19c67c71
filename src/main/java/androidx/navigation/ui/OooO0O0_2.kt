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
 * The VIP retention dialog's clicks that the other listeners lack, chosen by [OooO00o]: 2 picks WeChat for a
 * VipFragment2, 3 Alipay for a VipFragment3, 5 Alipay for a VipFragment (also called OooOO0_2), 6 closes the dialog
 * and leaves a VipFragment3.
 */
class OooO0O0_2(
    @JvmField val OooO00o: Int,
    @JvmField val OooO0O0: Any?,
    @JvmField val OooO0OO: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (OooO00o) {
            2 -> {
                choose(OooO0O0 as DialogVipBackBinding, PayChannel.WEPAY)
                (OooO0OO as VipFragment2).viewModel.selectPayChannel(PayChannel.WEPAY)
            }
            3 -> {
                choose(OooO0O0 as DialogVipBackBinding, PayChannel.ALIPAY)
                (OooO0OO as VipFragment3).viewModel.selectPayChannel(PayChannel.ALIPAY)
            }
            5 -> {
                choose(OooO0O0 as DialogVipBackBinding, PayChannel.ALIPAY)
                (OooO0OO as VipFragment).viewModel.selectPayChannel(PayChannel.ALIPAY)
            }
            else -> {
                (OooO0O0 as Dialog?)?.dismiss()
                (OooO0OO as VipFragment3).exitPage()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /** Marks the chosen channel's row, as the other listeners do (WeChat: ivWechat; Alipay: ivQq). */
    private fun choose(binding: DialogVipBackBinding, channel: PayChannel) {
        if (channel == PayChannel.WEPAY) {
            binding.ivWechat.setImageResource(R.drawable.ic_pay_chose)
            binding.ivQq.setImageResource(R.drawable.ic_pay_unchose)
        } else {
            binding.ivWechat.setImageResource(R.drawable.ic_pay_unchose_wechat)
            binding.ivQq.setImageResource(R.drawable.ic_pay_chose_alipay)
        }
    }
}
