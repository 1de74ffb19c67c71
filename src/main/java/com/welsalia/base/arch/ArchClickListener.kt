/*
 * Dispatches a view click to one of seven handlers chosen by the integer kind, casting the stored
 * target to the type that handler expects. Each branch does its work and then reports the click to
 * SensorsData auto-tracking. Any kind outside 0 to 5 falls to the last branch, so the target must
 * match its kind or the cast throws ClassCastException.
 */
package com.welsalia.base.arch

import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.common.module.base.AhzyListFragment
import com.welsalia.common.module.mine.shortcut.AhzyShortcutUninstallActivity
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import com.welsalia.common.util.AhzyCommonUtil
import com.welsalia.common.widget.DragFrameLayout
import com.telvalin.drivingtestexpress.module.home_page_tab.BeforeFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.OpenSimulateAction
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateFragment
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import kotlin.jvm.internal.Ref

/** Click listener that runs one of several handlers, chosen by [kind], on [target]. */
class ArchClickListener(
    @JvmField val target: Any,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as BaseFragment<*>
                // The click is forwarded to the fragment without passing the clicked view.
                fragment.onViewClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            1 -> {
                (target as BaseAdapter<*>).getAdapterCallback()?.onAction()
                // If the adapter has no callback, the safe call skips onAction, but the click is
                // still tracked.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            2 -> {
                val fragment = target as AhzyListFragment<*, *, *>
                fragment.onViewClick()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            3 -> {
                val activity = target as AhzyShortcutUninstallActivity
                // runCatching swallows any failure to start the uninstall screen, such as no
                // activity handling the intent, so tracking below still runs.
                runCatching {
                    // The "package:" URI with the activity's own package name makes ACTION_DELETE
                    // target this app.
                    val packageUri = Uri.parse("package:${activity.packageName}")
                    val uninstallIntent = Intent(Intent.ACTION_DELETE, packageUri)
                    activity.startActivity(uninstallIntent)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            4 -> {
                (target as () -> Unit).invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            5 -> {
                // The reference's element may be null, and removal only happens when the parent is
                // a ViewGroup; otherwise the click removes nothing.
                val layout = (target as Ref.ObjectRef<*>).element as DragFrameLayout?
                (layout?.parent as? ViewGroup)?.removeView(layout)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                val fragment = target as BeforeFragment
                // When shouldShowVip returns true, the VIP screen opens with a reward-dialog
                // action and an open-simulate action; otherwise the simulation starts directly.
                if (AhzyCommonUtil.shouldShowVip()) {
                    AhzyVipFragment.VipFragmentLauncher.start(
                        fragment.requireActivity(),
                        VipFragment::class.java,
                        BeforeFragment.ShowRewardDialog(fragment),
                        OpenSimulateAction(fragment)
                    )
                } else {
                    SimulateFragment.SimulateNavigator.start(
                        fragment.licenseType,
                        fragment.subjectType,
                        2,
                        fragment
                    )
                }
                // Tracking runs after either path.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
