/*
 * Takes the context from CommentSwitchStore.contextOf, so it accepts the same owner types and
 * throws IllegalArgumentException for any other; showToast makes the same call.
 */
package toast

import android.widget.Toast
import prefs.CommentSwitchStore

/** Shows a short toast from a fragment, dialog, view or context. */
object ToastHelper {
    fun show(owner: Any, message: CharSequence) {
        Toast.makeText(CommentSwitchStore.contextOf(owner), message, Toast.LENGTH_SHORT).show()
    }

    fun showToast(owner: Any, message: CharSequence) = show(owner, message)
}
