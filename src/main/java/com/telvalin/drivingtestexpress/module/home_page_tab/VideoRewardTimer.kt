/*
 * Counts down five seconds on the reward dialog and shows the whole seconds left. It then has the
 * fragment show its reward dialog, with a callback that stores true under "reward_isshow", and
 * dismisses the dialog.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import android.app.Dialog
import android.os.CountDownTimer

import com.telvalin.drivingtestexpress.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

import prefs.setSP

class VideoRewardTimer(
    private val binding: DialogRewardBinding,
    private val fragment: HomeVideoFragment,
    private val dialog: Dialog?,
    private val commonDialog: CommonBindDialog<DialogRewardBinding>
) : CountDownTimer(5000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        binding.rewadShiping.text = "免费观看视频(" + millisUntilFinished / 1000 + "S)"
    }

    override fun onFinish() {
        fragment.showRewardDialog {
            // The flag is saved through the CommonBindDialog, not the fragment.
            commonDialog.setSP("reward_isshow", true)
        }
        dialog?.dismiss()
    }
}
