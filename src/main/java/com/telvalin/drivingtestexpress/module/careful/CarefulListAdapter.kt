package com.telvalin.drivingtestexpress.module.careful

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import app.util.KotlinHelper

/**
 * Binds each String of the array into item_careful, with the KotlinHelper passed as callback next
 * to BR.itemClick.
 */
class CarefulListAdapter(simpleItemCallback: DiffUtil.ItemCallback<String>, callback: KotlinHelper) :
    CommonAdapter<String>(BR.itemClick, BR.itemViewModel,
    callback = callback,
    diffCallback = simpleItemCallback) {
    override val itemLayoutId: Int
        get() = R.layout.item_careful
}
