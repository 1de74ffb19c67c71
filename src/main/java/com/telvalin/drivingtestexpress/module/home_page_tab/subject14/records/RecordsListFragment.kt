/*
 * Shows the stored report cards as one unpaged list and opens a details screen for the tapped
 * card. The view model loads every card, onViewInit binds the layout and then calls refresh, and
 * onItemClick passes the card's creation time to ExaminationDetailsListFragment.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.records

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.welsalia.base.util.IntentBuilder
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.RecordsFragmentListBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseListFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination_details.ExaminationDetailsListFragment
import com.telvalin.drivingtestexpress.room.ReportCard
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class RecordsListFragment : MYBaseListFragment<RecordsFragmentListBinding, RecordsListViewModel, ReportCard>() {

    override val viewModel by viewModel<RecordsListViewModel>(parameters = {
        parametersOf(arguments)
    })

    private val pageAdapter = createPageAdapter(R.layout.item_records)

    /**
     * NONE because loadData returns the whole table in one call, so there is never a further page
     * to fetch.
     */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun isAdEnabled(): Boolean {
        return false
    }

    /** The records are loaded in onViewInit, once the binding has its view model. */
    override fun isPreloadEnabled(): Boolean = false

    override val adapter get() = pageAdapter

    override fun onItemClick(itemView: View, view: View, item: ReportCard, position: Int) {
        // The double-bang throws if a card has no creation time, and that time is the only value
        // the details screen receives, under the key timestamp.
        val crtTime = item.crtTime!!

        val builder = IntentBuilder(this)
        builder.put("timestamp", crtTime)
        builder.startFragment(ExaminationDetailsListFragment::class.java)
    }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            page = this@RecordsListFragment
            viewModel = this@RecordsListFragment.viewModel
        }

        // Runs only after the binding holds the view model, so the first result reaches the bound
        // list.
        viewModel.refresh()
        topBar?.setTitle("")
        loadBottomBannerAd(binding.adContainer)

    }

}
