/*
 * Fills in the reward dialog each time its view is bound, wiring the given listeners and title
 * into DialogRewardBinding.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import android.app.Dialog
import android.view.View
import com.telvalin.drivingtestexpress.databinding.DialogRewardBinding

class RewardDialogBinder(
    private val fragment: BeforeFragment,
    private val closeClickListener: View.OnClickListener,
    private val confirmClickListener: View.OnClickListener,
    private val payClickListener: View.OnClickListener,
    private val message: String
) : (DialogRewardBinding, Dialog) -> Unit {
    override fun invoke(binding: DialogRewardBinding, dialog: Dialog) {
        // The timer starts before the listeners and title are set. The value start() returns is
        // kept on the fragment's countDownTimer field, so the fragment still holds it after this
        // binder returns.
        fragment.countDownTimer = BeforeRewardTimer(binding, fragment, dialog).start()

        binding.onClickClose = closeClickListener
        binding.onClickConfirm = confirmClickListener
        binding.onClickPay = payClickListener
        binding.title.setText(message)
    }
}
