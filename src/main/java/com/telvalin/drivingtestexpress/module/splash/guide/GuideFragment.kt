package com.telvalin.drivingtestexpress.module.splash.guide

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.welsalia.base.arch.BaseViewModel
import com.welsalia.base.util.IntentBuilder
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.FragmentGuideBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import com.qmuiteam.qmui.widget.QMUIPagerAdapter
import org.koin.android.viewmodel.ext.android.viewModel
import statusbar.StatusBarHelper

class GuideFragment : MYBaseFragment() {

    val mViewModel by viewModel<GuideViewModel>()

    private val pageImages = arrayOf(
        R.drawable.topic_guide_1,
        R.drawable.topic_guide_2,
        R.drawable.topic_guide_3
    )

    override fun isToolbarShown(): Boolean {
        return false
    }

    override fun getViewModel(): BaseViewModel = mViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        StatusBarHelper.translucent(requireActivity())

        mViewModel.setViewModelAction(this)

        getBinding<FragmentGuideBinding>().page = this@GuideFragment
        getBinding<FragmentGuideBinding>().viewModel = mViewModel
        // With the fragment as lifecycle owner, LiveData bound in the layout, such as pageIndex,
        // refreshes the views while the fragment is active.
        getBinding<FragmentGuideBinding>().lifecycleOwner = this@GuideFragment

        // With three images the limit is 2, so every guide page stays attached once created and is
        // not rebuilt while swiping back and forth.
        getBinding<FragmentGuideBinding>().viewPager.offscreenPageLimit = pageImages.size - 1
        getBinding<FragmentGuideBinding>().viewPager.adapter = object : QMUIPagerAdapter() {
            override fun OooO0O0(container: ViewGroup): ImageView {
                return ImageView(requireContext()).apply {
                    // FIT_XY stretches the guide image to fill the page without keeping its aspect
                    // ratio.
                    scaleType = ImageView.ScaleType.FIT_XY
                    container.addView(this)
                }
            }

            override fun isViewFromObject(view: View, `object`: Any): Boolean {
                // Each page's key object is the ImageView itself, so a page matches a view only
                // when they are the same instance.
                return view == `object`
            }

            override fun getCount(): Int {
                return pageImages.size
            }

            override fun OooO0OO(container: ViewGroup, position: Int, item: Any) {
                val imageView = item as ImageView
                // The position runs from 0 to getCount() - 1, so it always indexes inside
                // pageImages.
                imageView.setImageDrawable(requireContext().getDrawable(pageImages[position]))

            }

            override fun OooO00o(container: ViewGroup, `object`: Any) {
            }
        }
    }

    companion object {

        /**
         * Opens the guide as a fragment page through IntentBuilder from the given activity.
         */
        fun startTry(activity: AppCompatActivity) {
            IntentBuilder(activity)
                .startFragment(GuideFragment::class.java, null)
        }
    }
}
