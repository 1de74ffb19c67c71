/*
 * Wires the Huifu pay dialog's cancel and confirm bindings to click listeners, each built with
 * this dialog and its own action number.
 */
package app.pay

import android.app.Dialog
import com.welsalia.common.module.main.MainClickListener
import com.welsalia.huifuwepay.databinding.HuifuPayDialogBinding

object HuifuPayDialogBinder : (HuifuPayDialogBinding, Dialog) -> Unit {
    override fun invoke(binding: HuifuPayDialogBinding, dialog: Dialog) {
        binding.onClickCancel = MainClickListener(dialog, 1)
        binding.onClickConfirm = PayDialogClickListener(dialog, 0)
    }
}
