/*
 * Fills the VIP/ad dialog binding with a count of 50 for subject 1 or 25 otherwise, a
 * config-driven visibility flag, and the close, cancel, VIP and reward-ad handlers.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import android.app.Dialog
import app.click.SwitchClickListener
import com.welsalia.common.util.ConfigUtil
import com.telvalin.drivingtestexpress.databinding.DialogVipAdLayoutBinding

/**
 * 弹窗绑定设置处理器 - 负责VIP/广告弹窗的初始化和事件绑定
 */
internal class DialogBindingSetup(
    private val fragment: ExaminationListFragment
) : Function2<DialogVipAdLayoutBinding, Dialog?, Unit> {
    override fun invoke(binding: DialogVipAdLayoutBinding, dialog: Dialog?) {
        binding.count = if (fragment.viewModel.subjectType == 1) 50 else 25
        val vipDialogIsShow = ConfigUtil.getInt("vip_dialog_is_show")
        // The flag is shown only when the config value is exactly 1.
        binding.isShow = (vipDialogIsShow == 1)
        // Close cancels rather than dismisses, so the cancel listener below also runs.
        binding.dialogClose.setOnClickListener { DialogCancelAction(dialog)() }
        dialog?.setOnCancelListener(BannerScrollOnCancelListener(fragment))
        binding.dialogVip.setOnClickListener(SwitchClickListener(3, fragment, dialog))
        binding.dialogAd.setOnClickListener { fragment.showRewardAd("vip_dialog_is_show") { dialog?.dismiss() } }
    }
}
