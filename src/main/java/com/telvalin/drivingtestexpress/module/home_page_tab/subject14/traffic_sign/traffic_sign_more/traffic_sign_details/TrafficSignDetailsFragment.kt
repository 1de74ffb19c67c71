/*
 * Shows a horizontally swipeable pager of traffic sign entries read from the bundled
 * Identification.json asset. The fragment arguments go through Koin to the view model, which
 * exposes the chosen group title and the starting index. On view init, the fragment binds the
 * layout, requests the "traffic_sign_inter_ad" reward ad and then runs parsing inside
 * viewModel.execute. The onSuccess callback receives the flattened entry list, builds the banner
 * adapter and jumps to the requested page. The view model must therefore be bound before the
 * banner is filled.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.traffic_sign.traffic_sign_more.traffic_sign_details

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.MyApplication
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.DataDesc
import com.telvalin.drivingtestexpress.data.bean.IdentificationItem
import com.telvalin.drivingtestexpress.databinding.FragmentTrafficSignDetailsBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import com.to.aboomy.pager2banner.ScaleInTransformer
import org.json.JSONException
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import java.nio.charset.Charset

class TrafficSignDetailsFragment : MYBaseFragment<FragmentTrafficSignDetailsBinding, TrafficSignDetailsViewModel>() {

    // 通过Koin注入ViewModel，并传入页面参数
    override val viewModel: TrafficSignDetailsViewModel by viewModel { parametersOf(arguments) }

    override fun isSwipeBackEnabled(): Boolean = false

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        // 先调用super.onViewInit
        super.onViewInit(view, savedInstanceState)

        // 然后初始化UI和数据绑定
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")

        // interstitial ad
        showRewardAd("traffic_sign_inter_ad") { }

        viewModel.execute {
            // Every failure here falls back to an empty list instead of propagating: a missing
            // asset, malformed JSON, a null parse result or the explicit empty-file error. In that
            // case the pager is shown with no pages.
            val groups = try {
                val assets = MyApplication.getInstance().assets
                val inputStream = assets.open("Identification.json")
                val size = inputStream.available()
                val buffer = ByteArray(size)
                inputStream.read(buffer)
                inputStream.close()
                val jsonString = String(buffer, Charset.forName("UTF-8"))
                if (jsonString.isNotEmpty()) {
                    val moshi = Moshi.Builder()
                        .add(KotlinJsonAdapterFactory())
                        .build()
                    // A List<IdentificationItem> type token is built so that Moshi can deserialize
                    // the top-level JSON array.
                    val listType = Types.newParameterizedType(MutableList::class.java, IdentificationItem::class.java)
                    val adapter: JsonAdapter<List<IdentificationItem>> = moshi.adapter(listType)
                    adapter.fromJson(jsonString)
                        ?: throw JSONException("解析题库数据错误")
                } else {
                    throw JSONException("无法获取交通标志数据")
                }
            } catch (e: Throwable) {
                emptyList<IdentificationItem>()
            }

            // Filter IdentificationItems based on the title matching viewModel's title
            val listIdentificationListItem = ArrayList<IdentificationItem>()
            groups.forEach {
                // If the "title" argument is absent, viewModel.title is null, and only items whose
                // title is also null would match.
                if (it.title == viewModel.title) {
                    listIdentificationListItem.add(it)
                }
            }

            // Extract the list of DataDesc items from the filtered IdentificationItems
            val trafficSignMoreList = ArrayList<DataDesc>()
            // Groups that share a title are concatenated in file order, so position indexes into
            // this combined list and not into a single group.
            listIdentificationListItem.forEach {
                trafficSignMoreList += it.list
            }

            trafficSignMoreList
        }.onSuccess { lstTrafficSignMoreList ->
            val bannerAdapter = object : CommonAdapter<DataDesc>(
                BR.viewModel,
                BR.onItemClickListener,
                diffCallback = ListHelper.getSimpleItemCallback(),
                extras = mapOf(BR.mViewModel to viewModel),
                listener = TrafficSignDetailsListener()
            ) {
                override fun getLayoutId(): Int = R.layout.item_traffic_sign_details
            }
            // The list is submitted before the adapter is attached to the banner, so the first
            // layout already has its pages.
            bannerAdapter.submitList(lstTrafficSignMoreList)
            binding.banner.viewPager2.setPageTransformer(ScaleInTransformer())
            binding.banner.setAdapter(bannerAdapter)
            binding.banner.setAutoPlay(false)
            // The false argument jumps to the page without animation. Position is 0 when the
            // argument was not supplied.
            binding.banner.setCurrentItem(viewModel.position, false)
        }
    }

    companion object {
        @JvmField val DEFAULT_VALUE: Int = 0
    }
}
