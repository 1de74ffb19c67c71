/*
 * Shows a list of training videos for one of two subjects and opens guide pages for that subject;
 * the "type" argument chooses the subject. Factory.newInstance stores the type in the arguments,
 * and the lazy type property reads it back. onActivityCreated then uses the type to pick which
 * HomeVideoViewModel list the adapter shows. Tapping a video opens VideoDetailFragment with its
 * url and title when the user is VIP or the reward_isshow switch is on. Otherwise the tap shows
 * the reward dialog through ShowDialogAction.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AppSignHelper
import com.telvalin.drivingtestexpress.BR
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.data.bean.VideoBean
import com.telvalin.drivingtestexpress.databinding.FragmentHomeVideoBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import com.telvalin.drivingtestexpress.module.careful.CareFulDetailFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import listener.OnItemClickListener
import prefs.CommentSwitchStore
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class HomeVideoFragment : MYBaseFragment<FragmentHomeVideoBinding, HomeVideoViewModel>() {

    /**
     * Read once, on first access. With no arguments or no "type" key it falls back to "2", so a
     * fragment built without the Factory behaves as subject two.
     */
    val type: String by lazy {
        arguments?.getString("type") ?: "2"
    }

    /**
     * Created through Koin. The viewModel override returns this same instance to the base class,
     * and it is also bound into the layout, so both share one object.
     */
    private val mViewModel by viewModel<HomeVideoViewModel>()

    // The second argument of launch is a raw resource id
    fun showGuide(number: Int) {
        // Picks one of three guide pages per subject from number. For example, type "3" with
        // number 2 opens the subject-three notes array with its matching title. A number outside 1
        // to 3, or a type other than "2" or "3", opens nothing.
        if (type == "2") {
            when (number) {
                1 -> {
                    CareFulDetailFragment.FragmentLauncher.launch(
                        requireActivity(),
                        R.array.video_subject2_rules,
                        "科目二项目规则及合格标准",
                    )
                }
                2 -> {
                    CareFulDetailFragment.FragmentLauncher.launch(
                        requireActivity(),
                        R.array.video_subject2_notes,
                        "科目二考试注意事项",
                    )
                }
                3 -> {
                    CareFulDetailFragment.FragmentLauncher.launch(
                        requireActivity(),
                        R.array.video_subject2_flow,
                        "《科目二考试流程》",
                    )
                }
            }
        }else if (type == "3"){
            when (number) {
                1 -> {
                    CareFulDetailFragment.FragmentLauncher.launch(
                        requireActivity(),
                        R.array.video_subject3_rules,
                        "科目三项目规则及合格标准",
                    )
                }
                2 -> {
                    CareFulDetailFragment.FragmentLauncher.launch(
                        requireActivity(),
                        R.array.video_subject3_notes,
                        "科目三考试注意事项",
                    )
                }
                3 -> {
                    CareFulDetailFragment.FragmentLauncher.launch(
                        requireActivity(),
                        R.array.video_subject3_flow,
                        "《科目三考试流程》",
                    )
                }
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Makes the status bar translucent and switches it to light mode for the hosting activity,
        // before the layout is bound.
        QMUIStatusBarHelper.translucent(requireActivity())
        QMUIStatusBarHelper.setStatusBarLightMode(requireActivity())
        // Setting the lifecycle owner lets the layout's observable data follow this fragment's
        // lifecycle. The viewModel and page variables give the layout the view model and this
        // fragment.
        binding.lifecycleOwner = this
        binding.viewModel = mViewModel
        binding.page = this

        binding.recyclerView.run {
            // CommonAdapter binds each VideoBean to the item_home layout under the BR.viewModel
            // variable and compares items with a simple diff callback.
            adapter = object : CommonAdapter<VideoBean>(
                BR.viewModel,
                diffCallback = ListHelper.getSimpleItemCallback(),
                listener = object : OnItemClickListener<VideoBean> { override fun onItemClick(itemView: View, view: View, bean: VideoBean, position: Int) {
                    // VIP status, or the stored reward_isshow switch (false when unset), lets the
                    // user watch the video straight away. Every other user gets the reward dialog
                    // instead, and no video opens.
                    if (AppSignHelper.isVip(requireContext()) || CommentSwitchStore.getBoolean(this@HomeVideoFragment, "reward_isshow", false)) {
                        IntentBuilder(this@HomeVideoFragment).put("intent_video_url", bean.url)
                            .put("intent_video_title", bean.title).startFragment(VideoDetailFragment::class.java)
                    } else ShowDialogAction(this@HomeVideoFragment).invoke()
                } }
            ) {
                override fun getLayoutId(): Int = R.layout.item_home
            }.apply {
                // The list is submitted once, here. Type "2" gets the subject-two list; any other
                // value, including an unexpected one, gets the subject-three list.
                submitList(if (type == "2") mViewModel.subject2Videos else mViewModel.subject3Videos)
            }
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

    override val viewModel: HomeVideoViewModel get() = mViewModel

    override fun shouldShowBanner()=false

    object Factory {
        /**
         * Creates the fragment through the manager's FragmentFactory, then stores type under the
         * "type" key that the lazy type property reads. The type must be set here, before the
         * fragment first reads it, because the lazy property caches its first value.
         */
        fun newInstance(fragmentManager: FragmentManager, type: String): Fragment {
            val fragment = fragmentManager.fragmentFactory.instantiate(
                HomeVideoFragment::class.java.classLoader!!,
                HomeVideoFragment::class.java.name
            )
            fragment.arguments = Bundle().also {
                it.putString("type",type)
            }
            return fragment
        }
    }

    var timer: CountDownTimer? = null
}
