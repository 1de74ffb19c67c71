/*
 * Starts this screen with a licence, subject and examination type, and keeps the signed-in user up
 * to date while it is shown. SimulateNavigator puts the three types into the arguments, the
 * viewModel delegate passes those arguments to SimulateViewModel, and onResume reloads the user
 * into that view model's userLiveData.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate

import android.os.Bundle
import android.view.View
import com.welsalia.base.arch.BaseFragment
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.AppSignHelper
import com.telvalin.drivingtestexpress.databinding.FragmentSimulateBinding
import com.telvalin.drivingtestexpress.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import prefs.CommentSwitchStore

class SimulateFragment : MYBaseFragment<FragmentSimulateBinding, SimulateViewModel>() {

    /**
     * These keys must match the ones SimulateViewModel reads from its state bundle.
     */
    object SimulateNavigator {
        fun start(licenseType: Int,subjectType: Int,examinationType: Int, fragment: BaseFragment<*>){
            val builder = IntentBuilder(fragment)
            builder.put("license_type", licenseType)
            builder.put("subject_type", subjectType)
            builder.put("examination_type", examinationType)
            builder.startFragment(SimulateFragment::class.java)
        }
    }

    override fun isAdEnabled(): Boolean {
        return false
    }

    override val viewModel by viewModel<SimulateViewModel>(parameters = {
        parametersOf(arguments)
    })

    override fun onViewInit(view: View, savedInstanceState: Bundle?) {
        super.onViewInit(view, savedInstanceState)

        binding.apply {
            viewModel = this@SimulateFragment.viewModel
            page = this@SimulateFragment
            lifecycleOwner = viewLifecycleOwner
        }
        topBar?.setTitle("")

        // Clears reward_isshow before the reward ad is requested, and the ad's callback does
        // nothing.
        CommentSwitchStore.put(this, "reward_isshow", false)

        showRewardAd("simulate_inter_ad") {
        }


    }

    override fun onResume() {
        super.onResume()
        with(viewModel) {
            // Runs on every resume, so returning to the screen reloads the user. Only a success
            // overwrites userLiveData, so a failed refresh keeps the last user.
            execute { AppSignHelper.refreshUser(mContext) }.onSuccess { userLiveData.value = it }
        }
    }

    companion object {
        const val DEFAULT_TYPE = 0

    }
}
