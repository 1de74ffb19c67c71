/*
 * Onboarding screen that pages through three full-screen guide images. It is opened through
 * startTry and uses a Koin-provided GuideViewModel, which is first handed the fragment via
 * setViewModelAction. The fragment then binds itself, the view model and its lifecycle into the
 * data-binding layout. Finally it installs a pager adapter: hydrate creates a stretched ImageView
 * for each page, and populate loads that position's drawable from pageImages.
 */
package com.telvalin.drivingtestexpress.module.splash.guide

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.base.util.IntentBuilder
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.FragmentGuideBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.qmuiteam.qmui.util.QMUIStatusBarHelper

class GuideFragment : MYBaseFragment<FragmentGuideBinding, GuideViewModel>() {

    /**
     * Koin resolves this instance, and the viewModel override returns the same object to the base
     * fragment.
     */
    val mViewModel by viewModel<GuideViewModel>()

    private val pageImages = arrayOf(
        R.drawable.topic_guide_1,
        R.drawable.topic_guide_2,
        R.drawable.topic_guide_3
    )

    override fun isTopBarEnabled(): Boolean {
        return false
    }

    override val viewModel: GuideViewModel get() = mViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        QMUIStatusBarHelper.translucent(requireActivity())

        mViewModel.setViewModelAction(this)

        binding.page = this@GuideFragment
        binding.viewModel = mViewModel
        // Setting the lifecycle owner lets data-binding expressions in the layout observe LiveData
        // fields of the view model.
        binding.lifecycleOwner = this@GuideFragment

        // With three images the limit is 2, so every created page stays attached and swiping back
        // does not rebuild it.
        binding.viewPager.offscreenPageLimit = pageImages.size - 1
        binding.viewPager.adapter = object : QMUIPagerAdapter() {
            override fun hydrate(container: ViewGroup, position: Int): ImageView {
                return ImageView(requireContext()).apply {
                    scaleType = ImageView.ScaleType.FIT_XY
                    container.addView(this)
                }
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // hydrate returns the ImageView itself as the page object, so an identity check
                // matches each view to its page.
                return view == `object`
            }

            override fun getCount(): Int {
                return pageImages.size
            }

            override fun populate(container: ViewGroup, item: Any, position: Int) {
                val imageView = item as ImageView
                // The position indexes pageImages directly, so it must stay below getCount, which
                // returns pageImages.size.
                imageView.setImageDrawable(requireContext().getDrawable(pageImages[position]))

            }

            override fun destroy(container: ViewGroup, position: Int, `object`: Any) {
            }
        }
    }

    companion object {

        /**
         * Starts GuideFragment from the given activity through IntentBuilder, passing no
         * arguments.
         */
        fun startTry(activity: AppCompatActivity) {
            IntentBuilder(activity)
                .startFragment(GuideFragment::class.java, null)
        }
    }
}
