/*
 * Builds the home tab page: a ViewPager with four subject tabs, whose pages are either
 * Subject14Fragment or HomeVideoFragment instances. Each tab gets a custom title view, and
 * TabTextStyler listens for tab changes. On every resume the fragment reloads the view model's car
 * type from shared preferences and re-checks VIP status, so bound views reflect changes made on
 * other screens.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.global.AppGlobals
import com.welsalia.common.AppSignHelper
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.FragmentHomePageTabBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.Subject14Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomePageTabFragment : MYBaseFragment<FragmentHomePageTabBinding, HomePageTabViewModel>() {

    private val mViewModel by viewModel<HomePageTabViewModel>()
    private val titles = listOf("科目一", "科目二", "科目三", "科目四")

    override val viewModel: HomePageTabViewModel get() = mViewModel

    override fun isFullscreen(): Boolean {
        return false
    }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)

        binding.page = this
        binding.viewModel = mViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        topBar?.setTitle("")

        // ViewPager raises limits below 1 to 1, so one neighbour on each side is still kept alive.
        binding.viewPager.offscreenPageLimit = 0
        // With this behaviour only the visible page reaches RESUMED and the others stop at
        // STARTED; pages outside the kept range are destroyed with their state saved.
        binding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return titles.size
            }

            private var mCurrentPrimaryItem: Fragment? = null

            override fun getPageTitle(position: Int): CharSequence {
                return titles[position]
            }

            // Called only when the adapter needs a new fragment for a position. Subjects one and
            // four share Subject14Fragment with an int argument, while two and three use
            // HomeVideoFragment with a string.
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> Subject14Fragment.Factory.newInstance(childFragmentManager, 1)
                    1 -> HomeVideoFragment.Factory.newInstance(childFragmentManager, "2")
                    2 -> HomeVideoFragment.Factory.newInstance(childFragmentManager, "3")
                    3 -> Subject14Fragment.Factory.newInstance(childFragmentManager, 4)

                    else -> Subject14Fragment.Factory.newInstance(childFragmentManager, position + 1)
                }
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, any: Any) {
                val primaryItem = any as Fragment
                mCurrentPrimaryItem = primaryItem
                super.setPrimaryItem(container, position, any)
            }
        }
        // This creates the tabs from getPageTitle, so the loop below must run after it to replace
        // each tab's view.
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        for (i in 0 until binding.tabLayout.tabCount) {
            binding.tabLayout.getTabAt(i)?.let {
                // Inflating with a null parent ignores the layout root's XML layout params.
                it.customView = LayoutInflater.from(requireContext()).inflate(R.layout.tab_item, null).apply {
                    findViewById<TextView>(R.id.tv_title).run {
                        text = titles[i]
                        // Page 0 is selected at start, so only its title begins at 18f.
                        if (i == 0) {
                            textSize = 18f
                        }
                    }
                }
            }
        }
        binding.tabLayout.addOnTabSelectedListener(TabTextStyler(this))
    }

    override fun onResume() {
        super.onResume()

        mViewModel.run {
            carType.value = AppGlobals.context.getSharedPreferences("android_driving_test", Context.MODE_PRIVATE).run {
                edit().apply()
                // Returns 1 when car_type has never been stored.
                getInt("car_type", 1)
            }
            // Re-checked on each resume, for example after returning from VipFragment.
            vipStatus.value = AppSignHelper.checkVip(requireContext())
        }
    }
}
