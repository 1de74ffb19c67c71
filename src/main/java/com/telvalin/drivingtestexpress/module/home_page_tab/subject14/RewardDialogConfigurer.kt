/*
 * Sets the reward dialog's layout and width when applied to a CommonBindDialog; on view binding it
 * starts a new countdown kept on the fragment, then attaches the close, confirm and pay listeners
 * and the title text.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14

import android.view.View
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog

class RewardDialogConfigurer(
    private val fragment: Subject14Fragment,
    private val closeClickListener: View.OnClickListener,
    private val confirmClickListener: View.OnClickListener,
    private val payClickListener: View.OnClickListener,
    private val message: String
) : (CommonBindDialog<DialogRewardBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogRewardBinding>) {
        dialog.mResLayoutId = R.layout.dialog_reward
        dialog.setWidthScale(0.800f)
        dialog.mOnBindView = { binding, it ->
                fragment.countDownTimer = RewardCountDownTimer( binding, fragment,it, dialog).apply {
                    start()
                }
                with(binding) {
                    onClickClose = closeClickListener
                    onClickConfirm = confirmClickListener
                    onClickPay = payClickListener
                    title.text = message
                }
            }
    }
}
