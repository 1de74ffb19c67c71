/*
 * Binds CarefulFlowBean rows into item_careful_flow through CommonAdapter, with an AppUtils
 * instance passed as the click listener.
 */
package com.telvalin.drivingtestexpress.module.careful

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.CarefulFlowBean
import app.util.AppUtils

class CarefulFlowAdapter(simpleItemCallback: DiffUtil.ItemCallback<CarefulFlowBean>, callback: AppUtils) :
    CommonAdapter<CarefulFlowBean>(BR.viewModel, BR.onItemClickListener,
    listener = callback,
    diffCallback = simpleItemCallback)  {
    /**
     * Every row uses this one layout.
     */
    override fun getLayoutId(): Int =
        R.layout.item_careful_flow
}
