package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import android.app.Dialog
import android.text.Html
import com.welsalia.base.util.IntentBuilder
import com.telvalin.drivingtestexpress.module.mine.vip.VipFragment
import com.telvalin.drivingtestexpress.databinding.DialogGoVipBinding

/**
 * 设置 VIP 对话框。
 */
class VipDialogSetup(
    private val fragment: ExaminationListFragment,
) : (DialogGoVipBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogGoVipBinding, dialog: Dialog) {

        // The text is parsed as HTML so the font tag can colour the prompt; fragment.type and
        // unlockTip are read each time the dialog is set up.
        binding.content.text = Html.fromHtml(
            fragment.type + "容量已达上限\n<font color='#2ACD03'>开通会员</font>" + fragment.unlockTip
        )

        binding.dialogClose.setOnClickListener { dialog.dismiss() }

        binding.dialogVip.setOnClickListener {
            IntentBuilder(fragment).startFragment(VipFragment::class.java)
            dialog.dismiss()
        }
    }

}
