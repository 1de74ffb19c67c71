/*
 * Handles three kinds of click in the same way as DispatchClickListener, casting owner, data and
 * extra per kind: 0 forwards an adapter item click, 1 launches a dialog action from
 * AhzyMainActivity, and any other kind starts a purchase from VipFragment2 and closes the optional
 * dialog.
 */
package listener

import android.app.Dialog
import android.view.View
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.common.data.bean.GoodInfo
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.module.main.MainDialogAction
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment2
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlinx.coroutines.launch

class MainDialogClickListener(
    private val kind: Int,
    private val owner: Any?,
    private val data: Any?,
    private val extra: Any?
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val adapter = owner as BaseAdapter<Any?>
                val position = data as BaseViewHolder
                val item = extra
                // Here data is the holder and extra is the item, the reverse of
                // DispatchClickListener, and the binding root is passed as the first view.
                adapter.getOnItemClickListener()?.onItemClick(position.binding.root, v, item, position.adapterPosition)
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                val dialog2 = owner as AhzyMainActivity<*, *>
                val dialog = data as CommonBindDialog<*>
                val fallbackDialog = extra as Dialog?
                dialog2.launch(block = MainDialogAction(dialog2, dialog, fallbackDialog))
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val fragment = owner as VipFragment2
                val goodInfo = data as GoodInfo
                val fallbackDialog = extra as Dialog?
                fragment.purchaseGood(goodInfo, true)
                fallbackDialog?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
