/*
 * Shows the start screen for getting a license, binding itself and its view model to the layout.
 * On every resume it reloads the saved car type (1 when none is stored) and the premium flag.
 * openText2Page starts Text2Fragment in a parent activity and passes the chosen type under the
 * get_the_license_type extra.
 */
package com.telvalin.drivingtestexpress.module.get_the_license

import android.content.Context
import android.os.Bundle
import android.view.View
import app.global.AppGlobals
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AppSignHelper
import com.telvalin.drivingtestexpress.databinding.FragmentGetTheLicenseBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import com.telvalin.drivingtestexpress.module.get_the_license.text2.Text2Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 开始考证界面
 */
class GetTheLicenseFragment : MYBaseFragment<FragmentGetTheLicenseBinding, GetTheLicenseViewModel>() {

    override val viewModel by viewModel<GetTheLicenseViewModel>()

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)
        binding.viewModel = viewModel
        binding.page = this
        // With viewLifecycleOwner set, the layout observes carType and isPremium, so the values
        // written in onResume reach the views without a manual refresh.
        binding.lifecycleOwner = viewLifecycleOwner

        topBar?.setTitle("")
    }
    fun openText2Page(type:Int) {
        val builder = IntentBuilder(this)
        builder.putExtra("get_the_license_type", type)
        IntentBuilder.startParentActivity(builder, Text2Fragment::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Saved car type, 1 when none is stored
        val sharedPreferences = AppGlobals.context.getSharedPreferences("android_driving_test", Context.MODE_PRIVATE)
        sharedPreferences.edit().apply()
        // Reading again on each resume picks up a car type that was changed while this page sat in
        // the back stack, so it does not keep the value the view model loaded when it was built.
        viewModel.carType.value = sharedPreferences.getInt("car_type", 1)
        viewModel.isPremium.value = AppSignHelper.isPremiumUser(requireContext())
    }

    override fun isEnabledByDefault(): Boolean = false
}
