/*
 * Shows a three-column grid of traffic-sign entries supplied by the view model, with
 * pull-to-refresh and load-more both turned off. The view model is built from this fragment's
 * arguments. onViewInit binds the page and view model to the layout and starts the only load. A
 * tap opens the details screen with the current title and the tapped position.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentBuilder
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.DataDesc
import com.telvalin.drivingtestexpress.databinding.TrafficSignMoreFragmentListBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details.TrafficSignDetailsFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TrafficSignMoreListFragment : MYBaseListFragment<TrafficSignMoreFragmentListBinding, TrafficSignMoreListViewModel, DataDesc>() {
    /**
     * The fragment's arguments become the view model's Bundle, which is where it reads "title".
     */
    override val viewModel by viewModel<TrafficSignMoreListViewModel> { parametersOf(arguments) }
    override val adapter = createPageAdapter(R.layout.item_traffic_sign_more)

    override fun getLoadMoreType() = LoadMoreType.NONE

    override fun isRefreshEnabled() = false

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        GridLayoutManager(requireContext(), 3, GridLayoutManager.VERTICAL, false)

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.page = this
        binding.viewModel = viewModel

        // Refresh and load-more are both disabled, so this call is the only thing that fills the
        // list.
        viewModel.refresh()

        topBar?.setTitle("")

        // The callback is empty, so nothing extra runs after the ad.
        showRewardAd("traffic_sign_inter_ad") { }
    }

    override fun onItemClick(itemView: View, view: View, item: DataDesc, position: Int) {
        // The !! throws if the arguments carried no "title" string.
        val name = viewModel.title!!
        val builder = IntentBuilder(this@TrafficSignMoreListFragment)
        builder.putExtra("title", name)
        // Only the title and the grid index are passed on, not the DataDesc item itself.
        builder.putExtra("position", position)
        IntentBuilder.startFragment(builder, TrafficSignDetailsFragment::class.java)
    }
}
