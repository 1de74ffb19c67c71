// Stand-in for the maker's tab helper (com.welsalia.common.widget): builds the bottom tab views (icon and text)
// of a StableFragmentTabHost and keeps the selected one highlighted.
package com.welsalia.common.widget

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.welsalia.base.widget.tab.StableFragmentTabHost

open class FragmentTabHelper(val tabHost: StableFragmentTabHost, fragmentManager: FragmentManager, val context: Context) {

    /** Answers a tap on tab index; true when it was handled and the tab host should do nothing more. */
    fun interface TabClickHandler {
        fun onTabClick(index: Int): Boolean
    }

    fun interface OnTabReselectListener {
        fun onTabReselected(index: Int)
    }

    open val textResIds: Array<Int>? = null
    open val iconResIds: Array<Int>? = null
    open val selectedIconResIds: Array<Int>? = null
    open val selectedColor: Int = Color.BLACK
    open val normalColor: Int = Color.parseColor("#666666")

    /** The id of the container the tab fragments are shown in. */
    val containerId: Int = android.R.id.tabcontent
    var currentIndex = 0
    var tabClickHandler: TabClickHandler? = TabClickHandler { false }
    var onTabChangeListener: TabHost.OnTabChangeListener? = null
    var reselectListener: OnTabReselectListener? = null

    init {
        tabHost.mFragmentManager = fragmentManager
    }

    /** Keeps the highlight on the current tab, then tells onTabChangeListener. */
    val tabChangedListener = TabHost.OnTabChangeListener { tabId ->
        val index = tabHost.currentTab
        if (selectedIconResIds.isNullOrEmpty()) {
            if (!textResIds.isNullOrEmpty()) {
                updateTextSelected(currentIndex, false)
                updateTextSelected(index, true)
            }
        } else {
            updateIconSelected(currentIndex, false)
            updateIconSelected(index, true)
        }
        currentIndex = index
        onTabChangeListener?.onTabChanged(tabId)
    }

    fun createTabView(icon: Int?, text: Int?): View {
        val view = LinearLayout(context)
        view.orientation = LinearLayout.VERTICAL
        view.gravity = Gravity.CENTER
        view.setPadding(0, 12, 0, 12)
        if (icon != null) {
            view.addView(ImageView(context).apply { tag = ICON_TAG; setImageResource(icon) }, LinearLayout.LayoutParams(64, 64))
        }
        if (text != null) {
            view.addView(TextView(context).apply { tag = TEXT_TAG; setText(text); setTextColor(normalColor); textSize = 12f })
        }
        return view
    }

    fun updateTextSelected(index: Int, selected: Boolean) {
        tabHost.tabWidget.getChildTabViewAt(index)?.findViewWithTag<TextView>(TEXT_TAG)
            ?.setTextColor(if (selected) selectedColor else normalColor)
    }

    fun updateIconSelected(index: Int, selected: Boolean) {
        val tab = tabHost.tabWidget.getChildTabViewAt(index) ?: return
        val icons = if (selected) selectedIconResIds else iconResIds
        if (icons != null) tab.findViewWithTag<ImageView>(ICON_TAG)?.setImageResource(icons[index])
        tab.findViewWithTag<TextView>(TEXT_TAG)?.setTextColor(if (selected) selectedColor else normalColor)
    }

    companion object {
        const val ICON_TAG = "tab_icon"
        const val TEXT_TAG = "tab_text"
    }
}
