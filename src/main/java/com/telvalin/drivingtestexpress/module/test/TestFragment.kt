/*
 * Shows the test screen. Koin builds TestViewModel from the fragment's arguments, and onViewInit
 * hands the view model and this fragment to the layout binding.
 */
package com.telvalin.drivingtestexpress.module.test

import android.os.Bundle
import android.view.View
import com.telvalin.drivingtestexpress.databinding.FragmentTestBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class TestFragment : MYBaseFragment<FragmentTestBinding, TestViewModel>() {
    /**
     * The arguments may be null, and TestViewModel accepts a nullable Bundle.
     */
    override val viewModel: TestViewModel by viewModel { parametersOf(arguments) }
    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.page = this
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")
    }

    override fun isTopBarEnabled(): Boolean {
        return false
    }



}
