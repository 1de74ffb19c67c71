// Stand-in for the maker's VIP service module (com.welsalia.common.module.mine.vip.service.complaint): the complaint
// page. Its type line opens the popup of complaint types (ComplaintTypeBinder); the chosen type shows on the line.
// Nothing is sent anywhere.
package com.welsalia.common.module.mine.vip.service.complaint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.R
import com.welsalia.common.databinding.AhzyDialogComplaintPopBinding

class AhzyVipServiceComplaintFragment : Fragment() {

    val complaintType = MutableLiveData<Int>()

    private val types = linkedMapOf(1 to "扣费问题", 2 to "会员权益问题", 3 to "其他问题")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            text = "请选择投诉类型"
            setPadding(48, 48, 48, 48)
            setOnClickListener { showTypes() }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        complaintType.observe(viewLifecycleOwner) { (view as TextView).text = "投诉类型：" + types[it] }
    }

    fun showTypes() {
        val dialog = CommonBindDialog<AhzyDialogComplaintPopBinding>()
        dialog.mResLayoutId = R.layout.ahzy_dialog_complaint_pop
        dialog.setWidthScale(0.8f)
        dialog.mOnBindView = { binding, shown -> ComplaintTypeBinder(complaintType, this, types)(binding, ComplaintAction(shown)) }
        dialog.show(this)
    }
}
