package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign

import androidx.recyclerview.widget.DiffUtil
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.DataDesc

/**
 * Item clicks go to the details opener. Each item binds to the layout variable BR.viewModel.
 */
class DataDescAdapter(callback: DiffUtil.ItemCallback<DataDesc>, listener: TrafficSignDetailsOpener) : CommonAdapter<DataDesc>(itemBrId = BR.viewModel, diffCallback = callback, listener = listener) {

    override fun getLayoutId(): Int = R.layout.item_traffic_sign_2

}
