/*
 * Counts down five seconds on an open reward dialog and shows the whole seconds left on its
 * button. It then calls the fragment's showRewardAd with a callback that starts SimulateFragment
 * with the fragment's license and subject types, 2 and the fragment, and dismisses the dialog.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import android.app.Dialog
import android.os.CountDownTimer

import com.telvalin.drivingtestexpress.databinding.DialogRewardBinding
import com.telvalin.drivingtestexpress.module.home_page_tab.subject14.simulate.SimulateFragment

class BeforeRewardTimer(
    private val binding: DialogRewardBinding,
    private val fragment: BeforeFragment,
    private val dialog: Dialog?
) : CountDownTimer(5000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4300 ms left shows as 4S.
        binding.rewadShiping.text = "免费观看视频(" + millisUntilFinished / 1000 + "S)"
    }

    override fun onFinish() {
        fragment.showRewardAd {
            SimulateFragment.SimulateNavigator.start(
                fragment.licenseType,
                fragment.subjectType,
                2,
                fragment
            )
        }
        dialog?.dismiss()
    }
}
