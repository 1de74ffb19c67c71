/*
 * Opens the traffic-sign details screen by hosting TrafficSignDetailsFragment in a parent
 * activity. It passes the title given at construction and the clicked position, but not the item
 * itself, so that screen gets the item only as an index.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.util.IntentBuilder
import com.telvalin.drivingtestexpress.data.bean.DataDesc
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsFragment
import listener.OnItemClickListener

/**
 * recyclerView is used only for its context, which starts the activity.
 */
class TrafficSignDetailsOpener(private val recyclerView: RecyclerView, private val title: String,) : OnItemClickListener<DataDesc> {
    override fun onItemClick(itemView: View, view: View, item: DataDesc, position: Int) {
        IntentBuilder.startParentActivity(
            IntentBuilder(recyclerView.context)
                .putString("title", title)
                .putInt("position", position),
            TrafficSignDetailsFragment::class.java
        )
    }
}
