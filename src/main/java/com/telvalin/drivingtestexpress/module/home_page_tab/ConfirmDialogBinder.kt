/*
 * Configures a reward dialog for BeforeFragment. It points the CommonBindDialog at the
 * dialog_reward layout, passes 0.8 as the width scale, and leaves view binding to
 * RewardDialogBinder, which receives the three click listeners and a fixed title.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import android.view.View
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

class ConfirmDialogBinder(
    private val fragment: BeforeFragment,
    private val closeClickListener: View.OnClickListener,
    private val confirmClickListener: View.OnClickListener,
    private val payClickListener: View.OnClickListener,
) : (CommonBindDialog<DialogRewardBinding>) -> Unit {

    /**
     * Fixed title text that RewardDialogBinder writes into the dialog's title view.
     */
    private val message = "看广告解锁该套试卷"

    override fun invoke(dialog: CommonBindDialog<DialogRewardBinding>) {
        dialog.mResLayoutId = R.layout.dialog_reward
        dialog.setWidthScale(0.8f)
        dialog.mOnBindView = RewardDialogBinder(
            fragment,
            closeClickListener,
            confirmClickListener,
            payClickListener,
            message
        )
    }
}
