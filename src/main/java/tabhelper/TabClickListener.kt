/*
 * Decides one tab tap in order. The handler's onTabClick runs first, and a true return consumes
 * the tap. Otherwise the host's current tab picks the branch: for the same tab the reselect
 * listener is told, or skipped when it is null; for another tab the host switches to index.
 */
package tabhelper

import android.view.View
import com.welsalia.common.widget.FragmentTabHelper

/**
 * A tap on bottom tab [index]: the handler may take it; else a tap on the current tab is a reselect and a tap
 * on another tab selects it.
 */
class TabClickListener(
    private val handler: FragmentTabHelper.TabClickHandler,
    private val index: Int,
    private val helper: FragmentTabHelper
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (handler.onTabClick(index)) return
        if (helper.tabHost.currentTab == index) {
            helper.reselectListener?.onTabReselected(index)
        } else {
            helper.tabHost.currentTab = index
        }
    }
}
