// Stand-in for the maker's list framework (com.welsalia.base.arch.list): the adapter of a list page. Each row of
// [layoutId] gets its item in `viewModel`, the page (its item-click listener) in `onItemClickListener` and its
// position in `position`.
package com.welsalia.base.arch.list

import com.welsalia.base.BR
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.module.base.AhzyListFragment

fun <T> AhzyListFragment<*, *, T>.createPageAdapter(layoutId: Int): CommonAdapter<T> =
    object : CommonAdapter<T>(BR.viewModel, BR.onItemClickListener, BR.position, listener = this) {
        override fun getLayoutId(): Int = layoutId
    }
