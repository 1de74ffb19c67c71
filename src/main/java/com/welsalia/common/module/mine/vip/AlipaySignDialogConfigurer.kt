/*
 * Configures the signing dialog shown by AhzyVipFragment. It sets a fixed width, look and layout,
 * and disables dismissal by outside touch or cancel. It also attaches a view binder and a dismiss
 * hook that cancels the fragment's loading-text job.
 */
package com.welsalia.common.module.mine.vip

import com.welsalia.common.R
import com.welsalia.common.databinding.AhzyDialogAlipaySigningBinding
import com.rainy.dialog.CommonBindDialog
import dimension.DimensionUtil

class AlipaySignDialogConfigurer(
    private val fragment: AhzyVipFragment<*, *>
) : (CommonBindDialog<AhzyDialogAlipaySigningBinding>) -> Unit {

    override fun invoke(dialog: CommonBindDialog<AhzyDialogAlipaySigningBinding>) {
        // Converts the width of 158 dp to pixels for the fragment's screen density.
        dialog.mWidth = DimensionUtil.dpToPx(fragment.requireContext(), 158)
        dialog.mStyle = 2
        dialog.mCornerRadius = 12f
        dialog.mDimAmount = 0.5f
        dialog.mResLayoutId = R.layout.ahzy_dialog_alipay_signing
        dialog.canceledOnTouchOutside = false
        dialog.cancelable = false
        dialog.mOnBindView = AlipaySignDismissAction(fragment, dialog)
        dialog.mOnDismiss = CancelSignLoadingJob(fragment)
    }
}
