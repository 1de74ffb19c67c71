/*
 * Fills the privacy policy dialog. It builds the message text with two clickable policy links,
 * then attaches the disagree and agree listeners that close the dialog.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.databinding.DialogPrivacyPolicyLayoutBinding

class PrivacyPolicyBinder(
    private val activity: FragmentActivity,
    private val disAgreeCallback: (() -> Unit)?,
    private val agreeCallback: () -> Unit
) : (DialogPrivacyPolicyLayoutBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogPrivacyPolicyLayoutBinding, dialog: Dialog) {
        val tvMessage = binding.tvMessage
        val tvDisagree = binding.tvDisagree
        val btnSubmit = binding.btnSubmit
        tvMessage.setLineSpacing(8f, 1f)
        // LinkMovementMethod lets the ClickableSpans in the message receive taps; without it the
        // links would show but do nothing.
        tvMessage.movementMethod = LinkMovementMethod.getInstance()
        tvMessage.text = "您点击“同意“即表示您已阅读并同意"
        SpannableString("《用户协议》").also {
            // The span runs from 0 to 6, the full length of the six-character title, so the whole
            // title is clickable.
            it.setSpan(
                PolicyLinkSpan(
                    tvMessage.context,
                    0,
                    "《用户协议》"
                ), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.let {
            tvMessage.append(it)
        }
        tvMessage.append("以及")
        SpannableString("《隐私政策》").also {
            it.setSpan(
                PolicyLinkSpan(
                    tvMessage.context,
                    1,
                    "《隐私政策》"
                ), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }.let {
            tvMessage.append(it)
        }
        tvMessage.append("我们依据最新的法律，向您说明该软件的隐私政策，特向您推送本提示。请您阅读并充分理解相关条款我们承诺： \n我们会严格按照《网络安全法》、《信息网络传播保护条例》等保护您的个人信息;如果未经您的授权．我们不会使用您的个人信息用于您未授权的其他途径或目的。")
        tvDisagree.setOnClickListener(
            PrivacyDisagreeListener(
                dialog,
                disAgreeCallback,
                activity
            )
        )
        // Action 0 makes DialogActionListener dismiss the dialog and then call agreeCallback.
        btnSubmit.setOnClickListener(
            DialogActionListener(
                dialog,
                agreeCallback,
                0
            )
        )
    }
}
