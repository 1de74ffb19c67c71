// Stand-in for the maker's common module (com.welsalia.common.module.main): the good-comment dialog's confirm. It
// closes the dialog, notes when the user left to comment (the main activity checks the time on return, through
// commentTimeCheck) and asks the system for the app's store page (nothing opens where no store is installed).
package com.welsalia.common.module.main

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import com.rainy.dialog.CommonBindDialog
import kotlinx.coroutines.CoroutineScope

class MainDialogAction(
    private val activity: AhzyMainActivity<*, *>,
    private val dialog: CommonBindDialog<*>,
    private val fallbackDialog: Dialog?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.dismiss()
        fallbackDialog?.dismiss()
        activity.goodCommentStartTime = System.currentTimeMillis()
        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.packageName))) }
    }
}
