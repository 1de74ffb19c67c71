// Stand-in for the maker's list framework (com.welsalia.base.arch.list.adapter): the one-layout adapter. The
// subclass names the row layout (getLayoutId); the constructor names the row's binding variables by id.
package com.welsalia.base.arch.list.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.ListHelper
import listener.OnItemClickListener

/**
 * @param itemBrId variable that gets the row's item
 * @param listenerBrId variable that gets [listener] (0: none); the row layout calls it for clicks on its views
 * @param positionBrId variable that gets the row's position (0: none)
 * @param adapterBrId variable that gets the adapter itself (0: none)
 * @param diffCallback how rows are matched when a new list is submitted
 * @param listener item-click listener: gets clicks on a row, and is what [listenerBrId] holds
 * @param longClickListener gets long clicks on a row
 * @param callback the adapter's extra action ([BaseAdapter.getAdapterCallback])
 * @param extras more variables: id to value, the same for every row (e.g. the page's view model)
 */
abstract class CommonAdapter<T>(
    private val itemBrId: Int,
    private val listenerBrId: Int = 0,
    private val positionBrId: Int = 0,
    private val adapterBrId: Int = 0,
    diffCallback: DiffUtil.ItemCallback<T> = ListHelper.getSimpleItemCallback(),
    listener: OnItemClickListener<T>? = null,
    longClickListener: OnItemLongClickListener? = null,
    callback: AdapterCallback? = null,
    private val extras: Map<Int, Any?> = emptyMap()
) : BaseAdapter<T>(diffCallback) {

    init {
        setOnItemClickListener(listener)
        setOnItemLongClickListener(longClickListener)
        setAdapterCallback(callback)
    }

    override fun bindItem(binding: ViewDataBinding, item: T, position: Int) {
        binding.setVariable(itemBrId, item)
        if (listenerBrId != 0) binding.setVariable(listenerBrId, getOnItemClickListener())
        if (positionBrId != 0) binding.setVariable(positionBrId, position)
        if (adapterBrId != 0) binding.setVariable(adapterBrId, this)
        for ((id, value) in extras) binding.setVariable(id, value)
    }
}
