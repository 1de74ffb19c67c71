/*
 * Maps a tap in the second careful list to its next screen by position. Positions 7, 8 and 9 each
 * open a different fragment and return at once, with 8 and 9 passing fixed extras. The other
 * positions open CareFulDetailFragment with a string-array resource chosen by position. Position 0
 * also passes R.array.naben_liucheng_flow, and the rest go through the launcher with the
 * careful_red colour.
 */
package com.telvalin.drivingtestexpress.module.careful

import android.view.View

import com.welsalia.base.util.IntentBuilder
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.HomeCarefulBean
import com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2Fragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.TrafficSignListFragment
import com.telvalin.drivingtestexpress.module.sign_up.text1.Text1Fragment

import listener.OnItemClickListener

class CarefulTwoItemClickListener(
    private val fragment: CarefulFragment
) : OnItemClickListener<HomeCarefulBean> {

    override fun onItemClick(itemView: View, view: View, item: HomeCarefulBean, position: Int) {
        val title = item.title
        // A position past 9 leaves resId at 0 and still falls through to the launcher call below
        // with the row's title.
        val resId = when (position) {
            0 -> R.array.naben_liucheng
            1 -> R.array.yujing_car
            2 -> R.array.yinpin_car
            3 -> R.array.shixiqi_car
            4 -> R.array.cjglly_car
            5 -> R.array.yanquan_car
            6 -> R.array.jgfx_car
            7 -> {
                IntentBuilder.startFragment(IntentBuilder(fragment), TrafficSignListFragment::class.java)
                return
            }
            // Opens Text1Fragment with sign_up_type set to 2 and visition set to true as extras.
            8 -> {
                val intentBuilder = IntentBuilder(fragment)
                intentBuilder.withData("sign_up_type", 2)
                intentBuilder.withData("visition", true)
                IntentBuilder.startFragment(intentBuilder, Text1Fragment::class.java)
                return
            }

            9 -> {
                val intentBuilder = IntentBuilder(fragment)
                intentBuilder.withData("get_the_license_type", 5)
                IntentBuilder.startFragment(intentBuilder, Text2Fragment::class.java)
                return
            }
            else -> 0
        }
        // Only position 0 also passes careful_flow_res_id, so it builds the intent itself instead
        // of using CareFulDetailFragment.FragmentLauncher.launch.
        if(position==0){
            val intentBuilder = IntentBuilder(fragment)
            intentBuilder.withData("careful_res_id", resId)
            intentBuilder.withData("careful_title", title)
            intentBuilder.withData("careful_flow_res_id", R.array.naben_liucheng_flow)
            IntentBuilder.startFragment(intentBuilder, CareFulDetailFragment::class.java)
        }else{
            // Only position 3 passes a non-empty last argument; for example, position 5 launches
            // with R.array.yanquan_car, careful_red and an empty string.
            CareFulDetailFragment.FragmentLauncher.launch(fragment, resId, title, R.color.careful_red, if (position == 3) "新手上路" else "")
        }

    }
}
