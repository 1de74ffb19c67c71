// Stand-in for the maker's VIP service module (the page of one question and answer): shows the
// AhzyVipServiceQa of the argument "ahzy_vip_service_qa" as text.
package com.welsalia.common.module.mine.vip.service.qa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.common.module.mine.vip.service.AhzyVipServiceQa

class AhzyVipServiceQaFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("DEPRECATION")
        val qa = arguments?.getSerializable("ahzy_vip_service_qa") as? AhzyVipServiceQa
        return TextView(inflater.context).apply { text = qa?.let { it.question + "\n\n" + it.answer }.orEmpty() }
    }
}
