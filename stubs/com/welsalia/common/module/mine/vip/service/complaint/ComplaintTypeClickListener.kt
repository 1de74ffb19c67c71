// Stand-in for the maker's VIP service module (com.welsalia.common.module.mine.vip.service.complaint): a tap on a
// complaint-type row chooses its type and closes the popup.
package com.welsalia.common.module.mine.vip.service.complaint

import android.view.View
import androidx.lifecycle.MutableLiveData

class ComplaintTypeClickListener(
    private val data: MutableLiveData<Int>,
    private val type: Int,
    private val callback: ComplaintAction
) : View.OnClickListener {
    override fun onClick(v: View) {
        data.value = type
        callback()
    }
}
