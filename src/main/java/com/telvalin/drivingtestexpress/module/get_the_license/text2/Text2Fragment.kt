package com.telvalin.drivingtestexpress.module.get_the_license.text2

import android.os.Bundle
import android.view.View
import com.telvalin.drivingtestexpress.databinding.FragmentText2Binding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import org.koin.android.viewmodel.ext.android.viewModel
import params.ofArguments

class Text2Fragment : MYBaseFragment() {

    /**
     * The view model receives this fragment's arguments as its creation parameters.
     */
    override val viewModel by viewModel<Text2ViewModel> { arguments.ofArguments() }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        getBinding<FragmentText2Binding>().viewModel = viewModel
        getBinding<FragmentText2Binding>().page = this
        getBinding<FragmentText2Binding>().lifecycleOwner = viewLifecycleOwner

        topBar?.OooOOO0("")
        // Shows the ad each time the view is initialised; the callback is empty, so nothing extra
        // runs afterward.
        showRewardAd("get_the_license_inter_ad") {
        }
    }

    override fun isEnabledByDefault(): Boolean = false
}
