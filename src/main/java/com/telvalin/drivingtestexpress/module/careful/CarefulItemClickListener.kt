/*
 * Maps a tap in the first careful list to the next screen. Position 3 opens
 * TrafficSignListFragment, and every other position opens CareFulDetailFragment with the row's
 * title and a string-array resource chosen by position.
 */
package com.telvalin.drivingtestexpress.module.careful

import android.view.View

import com.welsalia.base.util.IntentBuilder
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.HomeCarefulBean
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignListFragment

import listener.OnItemClickListener

class CarefulItemClickListener(
    private val fragment: CarefulFragment
) : OnItemClickListener<HomeCarefulBean> {

    override fun onItemClick(itemView: View, view: View, item: HomeCarefulBean, position: Int) {
        val title = item.title
        // The cases are out of numeric order but cover 0 through 5; for example, position 4 passes
        // R.array.yanquan_car, and any position outside 0 to 5 passes 0 to the launcher.
        val resId = when (position) {
            5 -> R.array.jgfx_car
            0 -> R.array.yujing_car
            1 -> R.array.yinpin_car
            4 -> R.array.yanquan_car
            2 -> R.array.cjglly_car
            3 -> {
                IntentBuilder.startFragment(IntentBuilder(fragment), TrafficSignListFragment::class.java)
                return
            }

            else -> 0
        }
        CareFulDetailFragment.FragmentLauncher.launch(fragment, resId, title)

    }
}
