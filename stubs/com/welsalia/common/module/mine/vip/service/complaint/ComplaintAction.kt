// Stand-in for the maker's VIP service module (com.welsalia.common.module.mine.vip.service.complaint): closes the
// complaint-type popup.
package com.welsalia.common.module.mine.vip.service.complaint

import android.app.Dialog

class ComplaintAction(private val dialog: Dialog) : () -> Unit {
    override fun invoke() = dialog.dismiss()
}
