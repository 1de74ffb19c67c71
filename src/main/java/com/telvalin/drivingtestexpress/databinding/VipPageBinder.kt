/*
 * Wires a horizontal goods list, two pay-channel rows and the back and buy buttons to a VIP
 * fragment and its VipViewModel in plain code. The constructor installs the adapter and every
 * click handler once. setPage and setViewModel then supply the targets, and each handler reads
 * them at click time and does nothing while they are null. showGoods and showChannel push
 * view-model data into the views, and picking a good redraws every row.
 */
package com.telvalin.drivingtestexpress.databinding

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.module.mine.vip.VipViewModel
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.common.data.bean.GoodInfoWrap
import com.welsalia.common.data.bean.PayChannel
import com.welsalia.common.module.mine.vip.AhzyVipFragment
import listener.OnItemClickListener
import view.binding.ViewBindingAdapters

/**
 * What the three VIP pages' bindings share: the goods (item_good rows; a tap picks the good), the pay-channel rows
 * (a tap picks the channel, the mark follows viewModel.payChannel), "buy" (pays for the chosen good, else the
 * first) and back (the page's back handling, which may show the retention dialog).
 */
internal class VipPageBinder(
    private val goods: RecyclerView,
    private val back: View,
    private val wechatRow: View,
    private val wechatMark: ImageView,
    private val alipayRow: View,
    private val alipayMark: ImageView,
    private val buy: View
) {
    /**
     * Read on each click and each row bind, so either can be replaced after construction without
     * rewiring the handlers.
     */
    private var page: AhzyVipFragment<*, *>? = null
    private var viewModel: VipViewModel? = null

    private val adapter = object : CommonAdapter<GoodInfoWrap>(
        itemBrId = BR.goodInfoWrap,
        positionBrId = BR.goodIndex,
        listener = object : OnItemClickListener<GoodInfoWrap> {
            override fun onItemClick(itemView: View, view: View, item: GoodInfoWrap, position: Int) {
                // Stores the pick in the view model, then redraws all rows so each row bound to
                // the view model shows the new selection.
                viewModel?.selectedGood = item.goodInfo
                notifyRows()
            }
        }
    ) {
        override fun getLayoutId(): Int = R.layout.item_good

        override fun bindItem(binding: androidx.databinding.ViewDataBinding, item: GoodInfoWrap, position: Int) {
            // Each row receives the current view model before the base class binds goodInfoWrap
            // and goodIndex.
            binding.setVariable(BR.viewModel, viewModel)
            super.bindItem(binding, item, position)
        }
    }

    init {
        goods.layoutManager = LinearLayoutManager(goods.context, LinearLayoutManager.HORIZONTAL, false)
        goods.adapter = adapter
        // Goes through the activity's OnBackPressedDispatcher, so a registered back callback runs
        // before the default back action.
        ViewBindingAdapters.setOnClick(back) { page?.requireActivity()?.onBackPressedDispatcher?.onBackPressed() }
        ViewBindingAdapters.setOnClick(wechatRow) { viewModel?.selectPayChannel(PayChannel.WEPAY) }
        ViewBindingAdapters.setOnClick(alipayRow) { viewModel?.selectPayChannel(PayChannel.ALIPAY) }
        ViewBindingAdapters.setOnClick(buy) {
            val vm = viewModel
            // Example: with no pick and goods [A, B], buy pays for A; with an empty list or no
            // view model, nothing happens.
            val good = vm?.selectedGood ?: vm?.goodWrapList?.firstOrNull()?.goodInfo
            if (good != null) page?.purchaseGood(good, false)
        }
    }

    fun setPage(page: AhzyVipFragment<*, *>?) {
        this.page = page
    }

    fun setViewModel(viewModel: VipViewModel?) {
        this.viewModel = viewModel
    }

    fun showGoods(list: List<GoodInfoWrap>?) {
        // Every row is redrawn after the list is handed over, so rows also pick up the current
        // view model.
        adapter.submitList(list)
        notifyRows()
    }

    fun showChannel(channel: PayChannel?) {
        // Anything but ALIPAY counts as WeChat, null included: for null the WeChat mark shows
        // chosen and the Alipay mark unchosen.
        val wechat = channel != PayChannel.ALIPAY
        wechatMark.setImageResource(if (wechat) R.drawable.ic_pay_chose else R.drawable.ic_pay_unchose_wechat)
        alipayMark.setImageResource(if (wechat) R.drawable.ic_pay_unchose else R.drawable.ic_pay_chose_alipay)
    }

    /**
     * A full refresh is used because a new selection can change any row, not just the one tapped.
     */
    @android.annotation.SuppressLint("NotifyDataSetChanged")
    private fun notifyRows(): Unit = adapter.notifyDataSetChanged()

    companion object {
        /** Milliseconds left as minutes:seconds.hundredths, e.g. 3599999 gives "59:59.99". */
        fun countDownText(ms: Long): String =
            String.format("%02d:%02d.%02d", ms / 60000, ms / 1000 % 60, ms / 10 % 100)
    }
}
