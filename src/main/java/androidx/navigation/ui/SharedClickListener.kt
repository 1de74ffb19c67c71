/*
 * One View.OnClickListener class serves seven unrelated click handlers: the int fixed at
 * construction picks the handler, and the two captured objects are its inputs. Handlers close
 * dialogs, cancel timers or jobs, copy an HTTP log address to the clipboard, open a web page, run
 * a callback, exit a page or navigate up. All but the navigation branch report the click to
 * analytics after their work. The captured objects are not checked until a click, so construction
 * with a wrong pairing succeeds and the click then throws.
 */
package androidx.navigation.ui

import toast.ToastHelper
import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import androidx.navigation.NavController
import com.welsalia.common.data.bean.HttpLog
import com.welsalia.common.data.bean.SearchDemoConfigResp
import com.welsalia.common.module.main.AhzyMainActivity
import com.welsalia.common.module.main.MainActivityCallback
import com.welsalia.common.module.mine.httplog.HttpLogActivity
import com.welsalia.common.module.web.WebPageFragment
import com.welsalia.common.widget.AhzyAuditAdView
import com.telvalin.drivingtestexpress.module.home_page_tab.BeforeFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.HomeVideoFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.HomeRewardFlagSetter
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment2
import com.rainy.dialog.CommonBindDialog
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.qmuiteam.qmui.widget.section.SectionItem
import kotlin.jvm.internal.Ref

/** Click listener that runs one of several handlers, chosen by [code], on two captured values. */
class SharedClickListener(
    @JvmField val code: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Each branch casts both captured values to its own types, so a wrong pairing with the
        // code throws ClassCastException on click. Codes above 6 fall through to the last branch.
        when (code) {
            0 -> {
                val navController = first as NavController
                val appBarConfiguration = second as AppBarConfiguration
                // The boolean that navigateUp returns is discarded, and this branch makes no
                // analytics report.
                NavigationUI.navigateUp(navController, appBarConfiguration)
            }
            1 -> {
                val dialog = first as Dialog?
                val activity = second as AhzyMainActivity<*, *>
                // A null dialog is allowed; the dismiss is skipped and the action still runs.
                dialog?.dismiss()
                // A MainActivityCallback is built for this activity and invoked at once; nothing
                // keeps a reference to it.
                MainActivityCallback(activity).invoke()
                // Every branch reports the click to analytics only after its handler returns, so a
                // handler that throws skips the report.
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            2 -> {
                val item = first as SectionItem
                val activity = second as HttpLogActivity
                // The clipboard comes from the clicked view's context; the activity is used only
                // for the toast.
                val clipboard = view.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // item.data must be an HttpLog, or the cast throws before anything is copied.
                val httpLog = item.data as HttpLog
                // The request text must contain "http": only the part from its first occurrence is
                // copied, and without it indexOf gives -1 and substring throws.
                clipboard.setPrimaryClip(
                    ClipData.newPlainText("Copied Text", httpLog.request.substring(httpLog.request.indexOf("http")))
                )
                // The toast uses the activity as its context and a fixed message.
                ToastHelper.showToast(activity, "已复制")
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            3 -> {
                val adView = first as AhzyAuditAdView
                // The unchecked cast to a no-argument function succeeds for any Function0, and the
                // callback's return value is ignored.
                val callback = second as () -> Unit
                // The job may be null; when present it is cancelled before the callback runs.
                adView.job?.cancel()
                // The callback runs even when no job was set.
                callback()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            4 -> {
                val activity = first as Activity
                val model = second as SearchDemoConfigResp
                // newsUrl comes from the captured config; the other two arguments are fixed.
                WebPageFragment.Navigator.start(activity, model.newsUrl, "搜索", 120)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            5 -> {
                val fragment = first as BeforeFragment
                // The ObjectRef lets this listener reach a dialog assigned after it was built,
                // because element is read only at click time.
                val dialog = second as Ref.ObjectRef<*>
                // The timer is cancelled before the dialog is dismissed; both the timer and the
                // dialog in the ObjectRef may be null.
                fragment.countDownTimer?.cancel()
                (dialog.element as CommonBindDialog<*>?)?.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            6 -> {
                val dialog = first as Ref.ObjectRef<*>
                val fragment = second as HomeVideoFragment
                (dialog.element as CommonBindDialog<*>?)?.dismiss()
                // The dialog is dismissed before the reward flag is set, and the timer is
                // cancelled last.
                fragment.showRewardDialog(HomeRewardFlagSetter(fragment))
                // timer may be null, in which case the cancel is skipped.
                fragment.timer?.cancel()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
            else -> {
                val dialog = first as Dialog?
                val fragment = second as VipFragment2
                dialog?.dismiss()
                // The page exits even when no dialog was supplied.
                fragment.exitPage()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }
    }
}
