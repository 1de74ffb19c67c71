// Stand-in for the maker's list framework (com.welsalia.base.arch.list.adapter): a diffing list adapter that
// inflates one data-binding layout per row and puts the item, its position and the listeners in the row's
// variables. A click on a row goes to the item-click listener with the row's root view; a long click to the
// long-click listener.
package com.welsalia.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import listener.OnItemClickListener

/** Long click on a row: the row's root view and the view pressed. */
interface OnItemLongClickListener {
    fun onItemLongClick(itemView: View, view: View): Boolean
}

/** An extra action an adapter offers to the views of its rows. */
interface AdapterCallback {
    fun onAction()
}

abstract class BaseAdapter<T>(diffCallback: DiffUtil.ItemCallback<T>) : ListAdapter<T, BaseViewHolder>(diffCallback) {

    private var itemClickListener: OnItemClickListener<T>? = null
    private var itemLongClickListener: OnItemLongClickListener? = null
    private var adapterCallback: AdapterCallback? = null

    /** The row layout (a data-binding layout). */
    abstract fun getLayoutId(): Int

    /** Puts the item and whatever else the rows show into the row's binding variables. */
    protected abstract fun bindItem(binding: ViewDataBinding, item: T, position: Int)

    fun getOnItemClickListener(): OnItemClickListener<T>? = itemClickListener

    fun setOnItemClickListener(listener: OnItemClickListener<T>?) {
        itemClickListener = listener
    }

    fun getOnItemLongClickListener(): OnItemLongClickListener? = itemLongClickListener

    fun setOnItemLongClickListener(listener: OnItemLongClickListener?) {
        itemLongClickListener = listener
    }

    fun getAdapterCallback(): AdapterCallback? = adapterCallback

    fun setAdapterCallback(callback: AdapterCallback?) {
        adapterCallback = callback
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = getItem(position)
        bindItem(holder.binding, item, position)
        holder.binding.root.setOnClickListener { view ->
            itemClickListener?.onItemClick(holder.binding.root, view, item, holder.adapterPosition)
        }
        holder.binding.root.setOnLongClickListener { view ->
            itemLongClickListener?.onItemLongClick(holder.binding.root, view) ?: false
        }
        holder.binding.executePendingBindings()
    }
}
