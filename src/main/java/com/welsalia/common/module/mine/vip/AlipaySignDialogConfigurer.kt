package com.welsalia.common.module.mine.vip

import androidx.viewbinding.ViewBinding
import com.welsalia.common.R
import com.rainy.dialog.CommonBindDialog
import dimension.DimensionUtil

class AlipaySignDialogConfigurer(
    private val fragment: AhzyVipFragment<ViewBinding, AhzyVipViewModel>
) : (CommonBindDialog<*>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<*>) {
        // Converts 158 dp to pixels, and requireContext throws if the fragment is not attached.
        dialog.OooO0oO = DimensionUtil.dpToPx(fragment.requireContext(), 158)
        dialog.OooOOOO = 2
        dialog.OooOOO0 = 12f
        dialog.OooOO0o(0.5f)
        dialog.OooOo00 = R.layout.ahzy_dialog_alipay_signing
        dialog.OooOO0O(false)
        dialog.OooOO0(false)
        // Both handlers keep a reference to the fragment and act on its state at the moment they
        // fire.
        dialog.OooOOoo = AlipaySignDismissAction(fragment, dialog)
        dialog.OooO0o = CancelSignLoadingJob(fragment)
    }
}
