/*
 * Shows one sign-up page whose content depends on a type passed in its arguments, with an optional
 * native ad. newInstance creates the fragment and stores the type, and the view model receives
 * that same arguments Bundle through Koin.
 */
package com.telvalin.drivingtestexpress.module.sign_up.text1

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.welsalia.common.util.AhzyCommonUtil
import com.welsalia.topon.module.nativee.NativeAdHelper2
import com.telvalin.drivingtestexpress.databinding.FragmentText1Binding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class Text1Fragment : MYBaseFragment<FragmentText1Binding, Text1ViewModel>() {

    /**
     * Text1ViewModel gets the Bundle holding sign_up_type and visition, or null when the fragment
     * was created without arguments.
     */
    override val viewModel by viewModel<Text1ViewModel> {
        parametersOf(arguments)
    }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")

        // The ad is added only when ads are not globally disabled and the bottom_banner_ad action
        // is on. Otherwise nothing is put into the container.
        binding.adContainer.let { container ->
            if (!AhzyCommonUtil.isAdDisabled() && AhzyCommonUtil.isActionOn("bottom_banner_ad")) {
                // 信息流广告
                NativeAdHelper2(requireActivity())
                    .show(
                        "YOUR_PLACEMENT_ID",
                        container
                    )
            }
        }


    }

    override fun isTopBarEnabled(): Boolean {
        return false
    }

    companion object Factory {
        const val defaultType = 0

        fun newInstance(
            fragmentManager: FragmentManager,
            type: Int
        ): Fragment {
            // Going through the manager's fragmentFactory lets any custom factory set on that
            // manager build the instance.
            val fragment = fragmentManager.fragmentFactory.instantiate(
                Text1Fragment::class.java.classLoader!!,
                Text1Fragment::class.java.name
            )
            val args = Bundle()
            args.putInt("sign_up_type", type)
            args.putBoolean("visition", false)
            fragment.arguments = args
            return fragment
        }
    }

}
