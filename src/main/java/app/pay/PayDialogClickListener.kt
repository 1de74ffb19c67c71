/*
 * Any code other than 0 makes the click do nothing and leaves the dialog open.
 */
package app.pay

import android.app.Dialog
import android.view.View

/** The Huifu waiting dialog's confirm (code 0): closes the dialog; the payment's result comes back through onResp. */
class PayDialogClickListener(private val dialog: Dialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (code == 0) dialog.dismiss()
    }
}
