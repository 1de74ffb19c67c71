/*
 * One listener class serves several screens. actionId picks the branch, and payload and target are
 * cast to the types that branch expects, so a mismatched pair throws ClassCastException on click.
 * The branches copy text, open or leave the VIP page, run the login-and-VIP check, or pick WeChat
 * as the pay channel, and then the click is reported to analytics.
 */
package app.click

import toast.ToastHelper
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.crash.AhzyCrashActivity
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.base.util.IntentBuilder
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.DialogVipBackBinding
import com.telvalin.drivingtestexpress.module.home_page_tab.HomeVideoFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.ExaminationListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination.DialogCancelAction
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment3
import com.telvalin.drivingtestexpress.util.AutoLoginAndVipUtil
import com.qmuiteam.qmui.widget.section.SectionItem
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

/**
 * actionId is fixed when the listener is built. Any value outside 0 to 4 takes the else branch,
 * which needs a DialogVipBackBinding payload and a VipFragment3 target.
 */
class SwitchClickListener(val actionId: Int, val payload: Any?, val target: Any?) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val content = payload as String?
                val context = target as AhzyCrashActivity
                // A null payload copies nothing, but the toast below still shows.
                if (content != null) {
                    val clipboard = context.getSystemService("clipboard") as ClipboardManager
                    clipboard.setPrimaryClip(ClipData.newPlainText("code", content))
                }
                ToastHelper.showToast(context, "已复制")
            }
            1 -> {
                val item = payload as SectionItem
                val activity = target as HttpLogActivity
                val clipboard = v.context.getSystemService("clipboard") as ClipboardManager
                // The item's data must be an HttpLog, and only its response is copied.
                clipboard.setPrimaryClip(ClipData.newPlainText("Copied Text", (item.data as HttpLog).response))
                ToastHelper.showToast(activity, "已复制")
            }
            2 -> {
                val activity = payload as HomeVideoFragment
                @Suppress("UNCHECKED_CAST") val vipDialogIfExist = target as Ref.ObjectRef<CommonBindDialog<*>?>

                val builder = IntentBuilder(activity)
                builder.extras = null
                IntentBuilder.startParentActivity(builder, VipFragment::class.java)

                // The dialog is read from the Ref box at click time, so one stored there after
                // this listener was built is still dismissed. A null element is skipped.
                val dialog = vipDialogIfExist.element
                dialog?.dismiss()
                // The fragment's timer is cancelled after navigation starts, and a null timer is
                // skipped.
                activity.timer?.cancel()

            }



            3 -> {
                val activity = payload as ExaminationListFragment
                val dialog = target as Dialog
                AutoLoginAndVipUtil.checkLoginAndVip(activity.requireActivity(), DialogCancelAction(dialog))
            }

            4 -> {
                val dialog = payload as Dialog?
                val target = target as VipFragment
                // A null dialog is skipped, and the page exits either way.
                dialog?.dismiss()
                target.exitPage()
            }

            else -> {
                val binding = payload as DialogVipBackBinding
                val target = target as VipFragment3
                // The two icons act as a radio pair: WeChat is shown as chosen and QQ as not
                // chosen, matching the channel set on the view model next.
                binding.ivWechat.setImageResource(R.drawable.ic_pay_chose)
                binding.ivQq.setImageResource(R.drawable.ic_pay_unchose)
                target.viewModel.selectPayChannel(PayChannel.WEPAY)
            }
        }
        // Runs after every branch that completes. A failed cast throws first, so that click is not
        // tracked.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
