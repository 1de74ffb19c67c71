/*
 * Sets up the reward dialog for HomeVideoFragment with the dialog_reward layout, no dimming and
 * 80% of the screen width. When the view is bound, it starts a VideoRewardTimer on that binding
 * and stores it in the fragment's timer. It then attaches the three given click listeners and sets
 * the fixed title.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import android.view.View

import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

class RewardDialogConfig(
    private val fragment: HomeVideoFragment,
    private val closeClickListener: View.OnClickListener,
    private val confirmClickListener: View.OnClickListener,
    private val payClickListener: View.OnClickListener
) : (CommonBindDialog<DialogRewardBinding>) -> Unit {
    private val rewardTitle = "看广告解锁该教学视频"

    override fun invoke(commonBindDialog: CommonBindDialog<DialogRewardBinding>) {
        commonBindDialog.apply {
            mResLayoutId = R.layout.dialog_reward
            mDimAmount = 0f
            setWidthScale(0.8f)
            // The timer needs both the bound view and the dialog, so it can only be started here,
            // once both exist.
            mOnBindView = { dataBinding, dialog ->
                fragment.timer = VideoRewardTimer(dataBinding, fragment, dialog, commonBindDialog).start()
                dataBinding.onClickClose = closeClickListener
                dataBinding.onClickConfirm = confirmClickListener
                dataBinding.onClickPay = payClickListener
                dataBinding.title.text = rewardTitle
            }
        }
    }
}
