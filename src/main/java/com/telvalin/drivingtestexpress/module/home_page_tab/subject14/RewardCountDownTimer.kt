/*
 * Counts down five seconds on the reward dialog's button label, then asks the fragment to show the
 * rewarded ad and closes the dialog; the ad's callback stores the reward flag and runs the
 * fragment's unlock action.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14

import android.app.Dialog
import android.os.CountDownTimer
import com.telvalin.drivingtestexpress.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog
import prefs.CommentSwitchStore

class RewardCountDownTimer(
    private val binding: DialogRewardBinding,
    private val fragment: Subject14Fragment,
    private val dialog: Dialog?,
    private val commonDialog: CommonBindDialog<DialogRewardBinding>
) : CountDownTimer(5 * 1000L, 1000) {

    override fun onTick(millisUntilFinished: Long) {
        // Integer division floors the seconds, so 4,999 ms left shows as 4S.
        binding.rewadShiping.text = "免费观看视频(${millisUntilFinished / 1000}S)"
    }

    override fun onFinish() {
        // Plays the rewarded ad before closing this countdown dialog; the reward unlocks the page.
        fragment.showRewardDialog  {
            CommentSwitchStore.setFlag(fragment, "reward_isshow", true)
            fragment.rewardUnlockedAction?.invoke()
        }
        dialog?.dismiss()
    }
}
