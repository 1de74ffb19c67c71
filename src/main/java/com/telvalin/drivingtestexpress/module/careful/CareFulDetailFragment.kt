/*
 * Builds a detail screen from string-array resources whose ids and texts arrive as fragment
 * arguments, picking one of three layouts. If a subtitle is given, the first array entry is split
 * on "=" into a heading and a multi-coloured content text. Otherwise a positive flow resource id
 * shows the first entry as plain content plus a vertical step list, and if that id is absent the
 * whole array fills a plain list. FragmentLauncher packs the arguments through IntentBuilder, and
 * the lazy properties read them back once the fragment has its bundle.
 */
package com.telvalin.drivingtestexpress.module.careful

import android.graphics.Color
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.annotation.ArrayRes
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.util.IntentBuilder
import com.telvalin.drivingtestexpress.data.bean.CarefulFlowBean
import com.telvalin.drivingtestexpress.databinding.FragmentCarefulDetailBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import app.util.AppUtils
import app.util.KotlinHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class CareFulDetailFragment : MYBaseFragment<FragmentCarefulDetailBinding, CarefulDetailViewModel>() {

    /**
     * Lazy so the bundle is read on first use, after attachment; requireArguments throws if the
     * fragment was started without arguments.
     */
    private val resId by lazy { requireArguments().getInt("careful_res_id") }
    /**
     * The title must be present, because the not-null assertion throws when the key is missing.
     */
    private val title by lazy { requireArguments().getString("careful_title")!! }
    /**
     * Defaults to an empty string, so a missing subtitle sends control to the flow or list branch
     * below.
     */
    private val mSubTitle by lazy { requireArguments().getString("careful_sub_title", "") }
    private val contentColor by lazy { requireArguments().getInt("careful_content_color") }
    /**
     * getInt yields 0 for a missing key, and launch never puts this key, so fragments started
     * through it take the plain list branch.
     */
    private val flowResId by lazy { requireArguments().getInt("careful_flow_res_id") }

    object FragmentLauncher {
        /**
         * The keys written here must match the ones the lazy properties read back.
         */
        fun launch(any: Any, @ArrayRes sourceId: Int, title: String, contentColor: Int = 0, subTitle: String = "") {
            IntentBuilder(any)
                .put("careful_res_id", sourceId)
                .put("careful_title", title)
                .put("careful_sub_title", subTitle)
                .put("careful_content_color", contentColor)
                .start(CareFulDetailFragment::class.java)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override val viewModel by viewModel<CarefulDetailViewModel>()

    override fun shouldShowAd(): Boolean = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding gets its owner, page and view model before any LiveData is posted, so bound
        // views can observe the values.
        mViewBinding.setLifecycleOwner(this)
        mViewBinding.setPage(this)
        mViewBinding.setViewModel(viewModel)

        showRewardAd("all_tab_inter") { }

        // postValue delivers the title on the main thread later rather than synchronously.
        viewModel.titleLiveData.postValue(title)
        if (mSubTitle.isNotEmpty()) {
            viewModel.subTitleLiveData.postValue(mSubTitle)
            viewModel.loadStringArray(resId).let {
                if (it.isNotEmpty()) {
                    // The heading is the text before the first "=", and the content is the text
                    // between the first and second "=".
                    mViewBinding.tvSubTitle1.text = it[0].split("=")[0]
                    val content = it[0].split("=")[1]
                    // For content "Rule\nDetail.", endFormatIndex is 4 and endRedIndex is 11, so
                    // "Rule" is grey, "\nDetail" takes contentColor and the final "." is grey
                    // again; the content must contain a newline.
                    val endFormatIndex = content.indexOf("\n")
                    val endRedIndex = content.length - 1
                    mViewBinding.tvContent.text = SpannableString(content).also { spannable ->
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#666666")),
                            0,
                            endFormatIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            ForegroundColorSpan(resources.getColor(contentColor)),
                            endFormatIndex,
                            endRedIndex,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        spannable.setSpan(
                            ForegroundColorSpan(Color.parseColor("#666666")),
                            endRedIndex,
                            content.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        }else {
            if (flowResId > 0) {
                viewModel.loadStringArray(resId).let {
                    if (it.isNotEmpty()) {
                        // In flow mode only the first entry is shown as content, so the heading
                        // view is hidden.
                        mViewBinding.tvSubTitle1.visibility = View.GONE
                        mViewBinding.tvContent.text = it[0]
                    }
                }
                mViewBinding.rcvFlow.also {
                    it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    it.adapter = CarefulFlowAdapter(ListHelper.getSimpleItemCallback(), AppUtils()).also { adapter ->
                        val array = viewModel.app.resources.getStringArray(flowResId)
                        val flowList = mutableListOf<CarefulFlowBean>()
                        // only the last item gets false
                        for ((i, value) in array.withIndex()) {
                            // For a three-entry array the flags come out true, true, false.
                            flowList.add(CarefulFlowBean(i != array.size - 1, value))
                        }
                        adapter.submitList(flowList)
                    }
                }

                // Publishes the flow id so bound views can react to flow mode.
                viewModel.flowResIdLiveData.postValue(flowResId)
            }else {
                mViewBinding.rcvCareful.also {
                    it.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
                    // Each array string becomes one row of the plain list.
                    it.adapter = CarefulListAdapter(ListHelper.getSimpleItemCallback(), KotlinHelper()).also { adapter ->
                        adapter.submitList(viewModel.loadStringArray(resId))
                    }
                }
            }
        }
    }

}
