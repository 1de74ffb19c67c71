package com.telvalin.drivingtestexpress.module.home_page_tab.subject14.examination

import android.app.Dialog
import android.text.Html
import com.welsalia.common.module.OooOO0_2
import com.telvalin.drivingtestexpress.databinding.DialogGoVipBinding
import listener.DialogDismissListener

/**
 * 设置 VIP 对话框。
 */
class VipDialogSetup(
    private val fragment: ExaminationListFragment,
) : (DialogGoVipBinding, Dialog) -> Unit {

    override fun invoke(binding: DialogGoVipBinding, dialog: Dialog) {

        // The text is parsed as HTML so the font tag can colour the prompt; fragment.type and
        // type2 are read each time the dialog is set up.
        binding.content.text = Html.fromHtml(
            fragment.type + "容量已达上限\n<font color='#2ACD03'>开通会员</font>" + fragment.type2
        )

        binding.dialogClose.setOnClickListener(DialogDismissListener(dialog, 1))

        binding.dialogVip.setOnClickListener(OooOO0_2(fragment, dialog))
    }

}
