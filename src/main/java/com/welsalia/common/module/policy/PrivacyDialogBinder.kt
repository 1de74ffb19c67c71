/*
 * Sets up a CommonBindDialog with the privacy policy layout and hands the view wiring to
 * PrivacyPolicyBinder.
 */
package com.welsalia.common.module.policy

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.R
import com.rainy.dialog.CommonBindDialog
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBinding

class PrivacyDialogBinder(
    private val activity: FragmentActivity,
    private val disAgreeCallback: (() -> Unit)?,
    private val agreeCallback: AgreeCallback
) : (CommonBindDialog<DialogPrivacyPolicyLayoutBinding>) -> Unit {
    override fun invoke(builder: CommonBindDialog<DialogPrivacyPolicyLayoutBinding>) {
        builder.mResLayoutId = R.layout.dialog_privacy_policy_layout
        // Cancelling and outside-touch cancelling are turned off, which leaves the buttons wired
        // by PrivacyPolicyBinder to close the dialog.
        builder.cancelable = false
        builder.canceledOnTouchOutside = false
        builder.mOnBindView = PrivacyPolicyBinder(
            activity,
            disAgreeCallback,
            agreeCallback
        )
    }
}
