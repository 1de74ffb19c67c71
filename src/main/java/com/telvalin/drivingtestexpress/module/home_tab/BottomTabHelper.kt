/*
 * Supplies FragmentTabHelper with the bottom bar's four tab labels, unselected and selected icons,
 * and selected text color, from which it builds tabs on the given host. Both nullable constructor
 * arguments are force-unwrapped, so passing null throws NullPointerException during construction.
 */
package com.telvalin.drivingtestexpress.module.home_tab

import android.content.Context
import android.graphics.Color

import androidx.fragment.app.FragmentManager

import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.welsalia.common.widget.FragmentTabHelper
import com.telvalin.drivingtestexpress.R

class BottomTabHelper(
    fragmentTabHost: StableFragmentTabHost?,
    fragmentManager: FragmentManager?,
    context: Context
) : FragmentTabHelper(
    fragmentTabHost!!, fragmentManager!!, context
) {
    /**
     * Each index pairs with the same index in iconResIds and selectedIconResIds, so keep the three
     * arrays in one order.
     */
    override val textResIds = arrayOf(
        R.string.lx_classify,
        R.string.lx_order,
        R.string.lx_smart,
        R.string.lx_coach
    )
    /**
     * Parsed from hex RGB with full opacity; used for the active tab.
     */
    override val selectedColor: Int = Color.parseColor("#2893FE")
    override val iconResIds = arrayOf(
        R.drawable.lx_classify_off,
        R.drawable.lx_order_off,
        R.drawable.lx_smart_off,
        R.drawable.lx_coach_off
    )
    /**
     * Shown instead of the matching iconResIds entry while that tab is selected.
     */
    override val selectedIconResIds = arrayOf(
        R.drawable.lx_classify_on,
        R.drawable.lx_order_on,
        R.drawable.lx_smart_on,
        R.drawable.lx_coach_on
    )
}
