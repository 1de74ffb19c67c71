/*
 * Serves several click handlers through one class, picked by a mode number; the two constructor
 * objects are cast to what that mode needs, so a wrong pairing throws ClassCastException only at
 * click time. Mode 0 cancels the reward countdown and dismisses the dialog held in a Ref, 1 and 2
 * select WeChat Pay or Alipay on a VIP dialog, and any other mode runs a SweetDialog button. Each
 * click is then reported to the Sensors analytics tracker.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14

import android.view.View
import com.welsalia.common.data.bean.PayChannel
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.DialogVipBackBinding
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment2
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.SweetDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class SwitchClickListener(private val mode: Int, private val primary: Any, private val secondary: Any) :
    View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                val subject14Fragment = primary as Subject14Fragment
                val dialog = secondary as Ref.ObjectRef<*>
                // Cancelling first stops onFinish from firing later, which would still show the ad
                // after the dialog closed.
                subject14Fragment.countDownTimer?.cancel()
                (dialog.element as CommonBindDialog<*>?)?.dismiss()
            }

            1 -> {
                val binding = primary as DialogVipBackBinding
                val fragment = secondary as VipFragment
                // Mark WeChat Pay as the chosen channel
                binding.ivWechat.setImageResource(R.drawable.ic_pay_chose)
                binding.ivQq.setImageResource(R.drawable.ic_pay_unchose)
                fragment.viewModel.selectPayChannel(PayChannel.WEPAY)
            }

            2 -> {
                val binding = primary as DialogVipBackBinding
                val fragment = secondary as VipFragment2
                // Mark Alipay as the chosen channel
                binding.ivWechat.setImageResource(R.drawable.ic_pay_unchose_wechat)
                binding.ivQq.setImageResource(R.drawable.ic_pay_chose_alipay)
                fragment.viewModel.selectPayChannel(PayChannel.ALIPAY)
            }

            else -> {
                val wrapper = primary as SweetDialog.Wrapper
                val dialog = secondary as SweetDialog
                // The dialog closes only when the wrapper asks, but the callback runs either way,
                // after any dismiss.
                if (wrapper.dismissOnClick) {
                    dialog.dialog?.dismiss()
                }
                val callback = wrapper.callback
                callback?.invoke()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
