/*
 * Shows a single-page list of traffic-sign categories and opens a more detailed list for the one
 * the user picks. On view setup it binds the layout to this fragment and its view model, then
 * calls refresh on the view model, whose loadData reads the item list. It also clears the title
 * and requests an ad. A click on an item's traffic_sign_bt view opens TrafficSignMoreListFragment
 * with that item's title.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentBuilder
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.IdentificationItem
import com.telvalin.drivingtestexpress.databinding.TrafficSignFragmentListBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.TrafficSignMoreListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrafficSignListFragment : MYBaseListFragment<TrafficSignFragmentListBinding, TrafficSignListViewModel, Any>() {

    private val mViewModel: TrafficSignListViewModel by viewModel()

    override val viewModel: TrafficSignListViewModel get() = mViewModel

    /**
     * The element type is Any, so onItemClick has to cast each item to IdentificationItem.
     */
    override val adapter = createPageAdapter<Any>(R.layout.item_traffic_sign)


    /**
     * Paging is turned off in both settings, because the whole list comes from a single loadData
     * call.
     */
    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE
    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            page = this@TrafficSignListFragment
            viewModel = mViewModel
        }
        mViewModel.refresh()
        topBar?.setTitle("")
        //请求插屏广告
        showRewardAd("traffic_sign_inter_ad", InterAdCallback)
    }

    object InterAdCallback : () -> Unit
    {
        override fun invoke() {
            //插屏广告结束后无需额外处理

        }
    }

    /**
     * The cast throws if the list ever holds another type, and clicks on any view other than
     * traffic_sign_bt are ignored.
     */
    override fun onItemClick(itemView: View, view: View, item: Any, position: Int) {
        (item as IdentificationItem).let {
            when (view.id) {
                R.id.traffic_sign_bt -> {
                    val title = it.title
                    IntentBuilder.startParentActivity(
                        IntentBuilder(this)
                            .putString("title", title),
                        TrafficSignMoreListFragment::class.java
                    )
                }
            }

        }
    }


}
