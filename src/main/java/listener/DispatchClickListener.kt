/*
 * Routes a click to one of three actions chosen by kind, casting owner, data and extra to the
 * types that action needs, so a mismatched type throws ClassCastException at click time. Kind 0
 * forwards an adapter item click with the holder's current position, kind 1 opens a VIP page from
 * Subject14Fragment and closes its dialog and timer, and any other kind starts a purchase from
 * VipFragment3. Every branch ends by reporting the click to Sensors Data auto-tracking.
 */
package listener

import android.app.Dialog
import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.data.bean.GoodInfo
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.Subject14Fragment
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment2
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment3
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

class DispatchClickListener(
    private val kind: Int,
    private val owner: Any?,
    private val data: Any?,
    private val extra: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = owner as BaseAdapter<Any?>
                val item = data
                val viewHolder = extra as BaseViewHolder
                // adapterPosition is read at click time, so the position reflects rows inserted or
                // removed since binding.
                adapter.getOnItemClickListener()?.onItemClick(v, v, item, viewHolder.adapterPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                val desc = owner as String
                val fragment = data as Subject14Fragment
                // ObjectRef is a shared mutable box, so a dialog assigned after this listener was
                // built is still the one dismissed here.
                val commonDialog = extra as Ref.ObjectRef<CommonBindDialog<*>?>
                // Each of the two literal prompts opens its own VIP page; any other text falls
                // through to VipFragment.
                when (desc) {
                    "看广告解锁该套试卷" -> {
                        val builder = IntentBuilder(fragment)
                        builder.extras = null
                        IntentBuilder.startFragment(builder, VipFragment2::class.java)
                    }
                    "看广告解锁该秘诀内容" -> {
                        val builder = IntentBuilder(fragment)
                        builder.extras = null
                        IntentBuilder.startFragment(builder, VipFragment3::class.java)
                    }
                    else -> {
                        val builder = IntentBuilder(fragment)
                        builder.extras = null
                        IntentBuilder.startFragment(builder, VipFragment::class.java)
                    }
                }
                // Navigation starts before the dialog closes; element may be null, in which case
                // nothing is dismissed.
                commonDialog.element?.dismiss()
                val countDownTimer = fragment.countDownTimer
                countDownTimer?.cancel()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val fragment = owner as VipFragment3
                val goodInfo = data as GoodInfo
                val fallbackDialog = extra as Dialog?
                fragment.purchaseGood(goodInfo, true)
                fallbackDialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
