/*
 * Builds and shows the reward dialog for HomeVideoFragment, passing close, confirm and pay
 * listeners into RewardDialogConfig.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab

import app.click.SwitchClickListener
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.bindDialog
import com.telvalin.drivingtestexpress.databinding.DialogRewardBinding
import kotlin.jvm.internal.Ref

class ShowDialogAction(private val fragment: HomeVideoFragment) : () -> Unit {
    override fun invoke() {
        // The listeners are created before bindDialog returns, so they reach the dialog through
        // this ref. The ref is filled just before show, and until then close does nothing because
        // the element is still null.
        val dialog=Ref.ObjectRef<CommonBindDialog<DialogRewardBinding>?>()
        val baseDialog=bindDialog(
            RewardDialogConfig(
                fragment,
                closeClickListener = {
                    dialog.element?.dismiss()
                },
                confirmClickListener = androidx.navigation.ui.SharedClickListener(6, dialog, fragment),
                payClickListener = SwitchClickListener(2, fragment, dialog)
            )
        )
        dialog.element=baseDialog
        baseDialog.show(fragment)
    }

}
