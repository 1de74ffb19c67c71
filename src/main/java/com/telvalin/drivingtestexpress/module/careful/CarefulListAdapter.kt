/*
 * Binds plain strings into item_careful rows, with a KotlinHelper passed as the listener.
 */
package com.telvalin.drivingtestexpress.module.careful

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import app.util.KotlinHelper

class CarefulListAdapter(simpleItemCallback: DiffUtil.ItemCallback<String>, callback: KotlinHelper) :
    CommonAdapter<String>(BR.viewModel, BR.onItemClickListener,
    listener = callback,
    diffCallback = simpleItemCallback) {
    /**
     * Every row uses this one layout.
     */
    override fun getLayoutId(): Int =
        R.layout.item_careful
}
