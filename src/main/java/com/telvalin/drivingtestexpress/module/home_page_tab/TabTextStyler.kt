/*
 * Styles the title view in each tab's custom view as tabs change: the selected tab gets 18sp black
 * text and unselected tabs get 14sp grey text. Each selection is also reported to Sensors
 * analytics.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import android.graphics.Color
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.telvalin.drivingtestexpress.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TabTextStyler(private val fragment: HomePageTabFragment) : TabLayout.OnTabSelectedListener {
    /**
     * Reselecting keeps the current style, so nothing changes.
     */
    override fun onTabReselected(tab: TabLayout.Tab) = Unit

    @SensorsDataInstrumented
    override fun onTabSelected(tab: TabLayout.Tab) {
        // Tabs without a custom view are skipped here.
        tab.customView?.apply {
            this.findViewById<TextView>(R.id.tv_title).apply {
                textSize = 18f
                setTextColor(fragment.resources.getColor(R.color.black))
            }
        }
        // Tracking runs after styling, and also runs for tabs without a custom view.
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.customView?.apply {
            this.findViewById<TextView>(R.id.tv_title).apply {
                textSize = 14f
                setTextColor(Color.parseColor("#666666"))
            }
        }
    }
}
