/*
 * An item click listener for DataDesc items whose handler does nothing, so every tap on a sign
 * page is ignored.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details

import android.view.View
import com.telvalin.drivingtestexpress.data.bean.DataDesc
import listener.OnItemClickListener

/** Item clicks of the sign pager: a sign's page has no click action. */
class TrafficSignDetailsListener : OnItemClickListener<DataDesc> {
    override fun onItemClick(itemView: View, view: View, item: DataDesc, position: Int) {}
}
