package com.telvalin.drivingtestexpress.module.home_page_tab.subject14

import com.welsalia.common.module.Text2Factory
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.DialogRewardBinding
import com.rainy.dialog.CommonBindDialog
import listener.PayClickListener

class RewardDialogConfigurer(
    private val fragment: Subject14Fragment,
    private val closeClickListener: SwitchClickListener,
    private val confirmClickListener: Text2Factory,
    private val payClickListener: PayClickListener,
    private val string: String
) : (CommonBindDialog<DialogRewardBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogRewardBinding>) {
        // Eighty percent of the screen width, with no extra horizontal margin.
        dialog.setLayoutId(R.layout.dialog_reward)
            .setMarginHorizontal(0f)
            .setWidthPercent(0.800f)
            .withBind { binding,it ->
                fragment.countDownTimer = RewardCountDownTimer( binding, fragment,it, dialog).apply {
                    start()
                }
                with(binding) {
                    onClickClose = closeClickListener
                    onClickConfirm = confirmClickListener
                    onClickPay = payClickListener
                    // The caller supplies the title; the layout's own text is replaced.
                    title.text = string
                }
            }
    }
}
