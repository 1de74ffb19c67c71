// Stand-in for the maker's common module (com.welsalia.common.module.main): the click of a dialog's button; code 1
// (cancel) closes the dialog.
package com.welsalia.common.module.main

import android.app.Dialog
import android.view.View

class MainClickListener(private val dialog: Dialog, private val code: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        if (code == 1) dialog.dismiss()
    }
}
