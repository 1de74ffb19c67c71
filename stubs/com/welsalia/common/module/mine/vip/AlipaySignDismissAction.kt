// Stand-in for the maker's VIP module (com.welsalia.common.module.mine.vip): binds the Alipay signing dialog. Its
// text runs dots while the dialog is up (the fragment's mAlipaySignLoadingTxtJob, cancelled when it closes).
package com.welsalia.common.module.mine.vip

import android.app.Dialog
import androidx.lifecycle.lifecycleScope
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.databinding.AhzyDialogAlipaySigningBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AlipaySignDismissAction(
    private val fragment: AhzyVipFragment<*, *>,
    private val dialog: CommonBindDialog<AhzyDialogAlipaySigningBinding>
) : (AhzyDialogAlipaySigningBinding, Dialog) -> Unit {

    override fun invoke(binding: AhzyDialogAlipaySigningBinding, shown: Dialog) {
        fragment.mAlipaySignLoadingTxtJob = fragment.lifecycleScope.launch {
            var dots = 0
            while (true) {
                binding.tvSigning.text = "签约结果查询中" + ".".repeat(dots++ % 4)
                delay(400)
            }
        }
    }
}
