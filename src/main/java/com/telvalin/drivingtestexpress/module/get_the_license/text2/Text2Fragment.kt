/*
 * Shows the next license page. Koin builds its view model and passes in this fragment's arguments
 * bundle through parametersOf.
 */
package com.telvalin.drivingtestexpress.module.get_the_license.text2

import android.os.Bundle
import android.view.View
import com.telvalin.drivingtestexpress.databinding.FragmentText2Binding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class Text2Fragment : MYBaseFragment<FragmentText2Binding, Text2ViewModel>() {

    override val viewModel by viewModel<Text2ViewModel> { parametersOf(arguments) }

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")
        // An ad is requested under the get_the_license_inter_ad key each time the view is set up.
        // The empty trailing block means nothing runs afterward.
        showRewardAd("get_the_license_inter_ad") {
        }
    }

    override fun isEnabledByDefault(): Boolean = false
}
