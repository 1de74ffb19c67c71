/*
 * Shows Subject23 items in a two-column grid backed by Subject23ListViewModel. The list is loaded
 * once, when the view is set up: the binding receives its lifecycle owner, this fragment and the
 * view model, and then refresh is called. Load-more and preloading are both turned off, and
 * tapping an item does nothing.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject23

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.createPageAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.Subject23
import com.telvalin.drivingtestexpress.databinding.Subject23FragmentListBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class Subject23ListFragment : MYBaseListFragment<Subject23FragmentListBinding, Subject23ListViewModel, Subject23>() {

    override val viewModel by viewModel<Subject23ListViewModel>()

    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override val adapter = createPageAdapter<Subject23>(R.layout.item_subject23)

    override fun onItemClick(itemView: View, view: View, item: Subject23, position: Int) {
    }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        binding.run {

            // The lifecycle owner is set before refresh so that observable values bound in the
            // layout update only while the view's lifecycle is active.
            lifecycleOwner = viewLifecycleOwner
            page = this@Subject23ListFragment
            viewModel = this@Subject23ListFragment.viewModel

            this@Subject23ListFragment.viewModel.refresh()
        }
        topBar?.setTitle("")
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        // The span count is 2, so each row holds two items, each taking one span.
        return GridLayoutManager(requireContext(), 2)
    }

    override fun isPreloadEnabled(): Boolean {
        return false
    }
}
