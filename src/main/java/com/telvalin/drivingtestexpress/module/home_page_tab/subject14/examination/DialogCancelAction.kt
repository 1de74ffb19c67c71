/*
 * Cancels the given dialog when invoked, and does nothing when the dialog is null.
 */
package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import android.app.Dialog

internal class DialogCancelAction(private val dialog: Dialog?) : () -> Unit {
    override fun invoke() {
        dialog?.cancel()
    }
}
