/*
 * Hosts the sign-up screen: a two-tab pager whose pages are each a Text1Fragment built with a
 * different type, bound to a shared SignUpViewModel. onViewInit wires the binding, the pager
 * adapter and the tab layout once per view. onResume then refreshes the view model's car type and
 * ad flag from shared preferences and AppSignHelper, so values changed while the screen was away
 * show up on return.
 */
package com.telvalin.drivingtestexpress.module.sign_up

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import app.global.AppGlobals
import com.welsalia.common.AppSignHelper
import com.telvalin.drivingtestexpress.databinding.FragmentSignUpBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import com.telvalin.drivingtestexpress.module.sign_up.text1.Text1Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SignUpFragment : MYBaseFragment<FragmentSignUpBinding, SignUpViewModel>() {

    override val viewModel by viewModel<SignUpViewModel>()

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")

        // Setting the limit to the title count (2 here) keeps both pages alive, so switching tabs
        // does not rebuild them.
        binding.viewPager.offscreenPageLimit = tabTitles.size

        binding.viewPager.adapter = object :
            FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabTitles[position]
            }

            // Position 0 yields type 2 and position 1 yields type 1. The else branch maps position
            // n to type n + 1.
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> {
                        Text1Fragment.newInstance(childFragmentManager, 2)
                    }
                    1 -> {
                        Text1Fragment.newInstance(childFragmentManager, 1)
                    }
                    else -> {
                        Text1Fragment.newInstance(childFragmentManager, position + 1)
                    }
                }
            }

            override fun setPrimaryItem(container: ViewGroup, position: Int, item: Any) {
                super.setPrimaryItem(container, position, item)
            }
        }

        // The tabs take their labels from the adapter's getPageTitle, giving one tab per entry in
        // tabTitles.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

    }

    override fun isTopBarEnabled(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // car_type falls back to 1 when the key is absent, the same default the view model uses at
        // construction.
        viewModel.carType.value =
            AppGlobals.context.getSharedPreferences("android_driving_test", Context.MODE_PRIVATE).apply {
                // empty edit, applied before reading car_type
                edit {

                }
            }.getInt("car_type", 1)
        viewModel.adAllowed.value = AppSignHelper.isAdAllowed(requireContext())
    }

    val tabTitles = listOf("报名流程", "学车流程")

}
