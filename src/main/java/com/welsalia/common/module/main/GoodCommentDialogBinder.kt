/*
 * Binds the buttons of the good-comment dialog. Cancel only dismisses the dialog and records
 * nothing. Confirm passes the activity, the bound dialog wrapper and the live dialog to
 * MainDialogClickListener, which handles the rest.
 */
package com.welsalia.common.module.main

import android.app.Dialog
import com.welsalia.common.databinding.AhzyDialogGoodCommentBinding
import com.rainy.dialog.CommonBindDialog
import listener.MainDialogClickListener

class GoodCommentDialogBinder(
    private val activity: AhzyMainActivity<*, *>,
    private val bindDialog: CommonBindDialog<AhzyDialogGoodCommentBinding>
) : (AhzyDialogGoodCommentBinding, Dialog) -> Unit {

    override fun invoke(
        dataBinding: AhzyDialogGoodCommentBinding,
        dialog: Dialog
    ) {
        dataBinding.cancel.setOnClickListener { dialog.dismiss() }
        dataBinding.confirm.setOnClickListener(MainDialogClickListener(1, activity, bindDialog, dialog))
    }
}
