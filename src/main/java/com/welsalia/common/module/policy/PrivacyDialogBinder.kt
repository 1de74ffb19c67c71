package com.welsalia.common.module.policy

import androidx.fragment.app.FragmentActivity
import com.welsalia.common.R
import com.rainy.dialog.CommonBindDialog

class PrivacyDialogBinder(
    private val activity: FragmentActivity,
    private val disAgreeCallback: (() -> Unit)?,
    private val agreeCallback: AgreeCallback
) : (CommonBindDialog) -> Unit {
    override fun invoke(builder: CommonBindDialog) {
        // The layout must match DialogPrivacyPolicyLayoutBinding, which PrivacyPolicyBinder
        // expects.
        builder.OooOo00 = R.layout.dialog_privacy_policy_layout
        builder.OooOO0(false)
        builder.OooOO0O(false)
        builder.OooOOoo = PrivacyPolicyBinder(
            activity,
            disAgreeCallback,
            agreeCallback
        )
    }
}
