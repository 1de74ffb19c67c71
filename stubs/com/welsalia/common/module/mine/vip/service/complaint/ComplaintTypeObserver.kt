// Stand-in for the maker's VIP service module (com.welsalia.common.module.mine.vip.service.complaint): marks a
// complaint-type row as chosen when the chosen type is its own.
package com.welsalia.common.module.mine.vip.service.complaint

import android.graphics.Color
import android.widget.TextView
import androidx.lifecycle.MutableLiveData

class ComplaintTypeObserver(
    private val textView: TextView,
    private val data: MutableLiveData<Int>,
    private val type: Int
) : (Int) -> Unit {
    override fun invoke(chosen: Int) {
        textView.setTextColor(if (chosen == type) Color.parseColor("#2893FE") else Color.parseColor("#333333"))
    }
}
