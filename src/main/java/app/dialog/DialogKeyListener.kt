/*
 * Key listener for a bottom-sheet dialog that consumes no key events. Back-key releases and every
 * other key pass through to the dialog's default handling.
 */
package app.dialog

import android.content.DialogInterface
import android.view.KeyEvent
import com.rainy.dialog.buttom.BaseBottomSheetDialog

class DialogKeyListener(val dialog: BaseBottomSheetDialog) : DialogInterface.OnKeyListener {
    override fun onKey(dialogInterface: DialogInterface, keyCode: Int, keyEvent: KeyEvent): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (keyEvent.action == KeyEvent.ACTION_UP) {
                    // 返回键抬起时不拦截，交由对话框默认处理
                }
            }
        }
        // Returning false marks the event as unhandled, so the dialog still processes it.
        return  false
    }
}
