// Stand-in for the maker's common module (com.welsalia.common): a list page. Its binding VB holds a RecyclerView
// (the first one in the layout, outside pagers), which gets createLayoutManager() and the page's adapter; the view model's items
// go to the adapter. An empty list shows empty_layout_1 over it; a tap there loads again (onViewClick). When the
// RecyclerView sits in a SwipeRefreshLayout, a pull refreshes (isRefreshEnabled). The page is the adapter's
// item-click listener (onItemClick).
package com.welsalia.common.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2
import androidx.viewbinding.ViewBinding
import com.welsalia.base.arch.list.BaseListViewModel
import com.welsalia.base.arch.list.PageConfig
import com.welsalia.base.arch.list.adapter.BaseAdapter
import com.welsalia.base.arch.list.loadmore.LoadMoreType
import listener.OnItemClickListener

abstract class AhzyListFragment<VB : ViewBinding, VM : BaseListViewModel<T>, T> : AhzyFragment<VB, VM>(), OnItemClickListener<T> {

    /** The adapter of the page's list (usually createPageAdapter(layout)). */
    abstract val adapter: BaseAdapter<T>

    private var emptyView: View? = null

    open fun createLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    /** Whether the list loads its next page at its end; lists load whole here, so no page is loaded either way. */
    open fun isLoadMoreEnabled(): Boolean = true

    /** Pull to refresh, when the list sits in a SwipeRefreshLayout. */
    open fun isRefreshEnabled(): Boolean = true

    /** The page loads its list by itself when shown; false leaves the first load to the subclass. */
    open fun isPreloadEnabled(): Boolean = true

    open fun createPageConfig(): PageConfig.Builder = PageConfig.Builder()

    override fun onItemClick(itemView: View, view: View, item: T, position: Int) {}

    /** A tap on the empty view: loads again. */
    override fun onViewClick() {
        viewModel.refresh()
    }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        val config = createPageConfig().build()
        if (config.topBarLayoutId != 0) {
            topBar?.setCenterView(LayoutInflater.from(requireContext()).inflate(config.topBarLayoutId, topBar, false))
        }
        val recyclerView = findRecyclerView(binding.root)
        if (recyclerView != null) {
            recyclerView.layoutManager = createLayoutManager()
            recyclerView.adapter = adapter
            val refreshLayout = recyclerView.parent as? SwipeRefreshLayout
            refreshLayout?.isEnabled = isRefreshEnabled()
            refreshLayout?.setOnRefreshListener { viewModel.refresh() }
            viewModel.items.observe(viewLifecycleOwner) { list ->
                refreshLayout?.isRefreshing = false
                adapter.submitList(list)
                showEmpty(recyclerView, list != null && list.isEmpty())
            }
        }
        if (isPreloadEnabled()) viewModel.refresh()
    }

    private fun showEmpty(recyclerView: RecyclerView, empty: Boolean) {
        val parent = recyclerView.parent as? ViewGroup ?: return
        if (empty && emptyView == null) {
            val id = resources.getIdentifier("empty_layout_1", "layout", requireContext().packageName)
            if (id == 0) return
            emptyView = LayoutInflater.from(requireContext()).inflate(id, parent, false).also {
                it.setOnClickListener { onViewClick() }
                parent.addView(it, parent.indexOfChild(recyclerView) + 1)
            }
        }
        emptyView?.visibility = if (empty) View.VISIBLE else View.GONE
    }

    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        // A pager's own RecyclerView is not the page's list.
        if (view is ViewGroup && view !is ViewPager2) {
            for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
