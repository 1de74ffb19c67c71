/*
 * Sets up a CommonBindDialog for VipFragment2's back prompt: 0.8 width scale, no closing by
 * outside touch or cancel, 0.7 dim, and a VipFragment2DialogBinder for the given good to fill the
 * view.
 */
package com.telvalin.drivingtestexpress.module.mine.vip

import com.welsalia.common.data.bean.GoodInfo
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.DialogVipBackBinding
import com.rainy.dialog.CommonBindDialog

class VipFragment2DialogConfig(
    private val fragment: VipFragment2,
    private val goodInfo: GoodInfo
) : (CommonBindDialog<DialogVipBackBinding>) -> Unit {

    override fun invoke(bindDialog: CommonBindDialog<DialogVipBackBinding>) {
        bindDialog.setWidthScale(0.8f)
        bindDialog.mResLayoutId = R.layout.dialog_vip_back
        bindDialog.canceledOnTouchOutside = false
        bindDialog.cancelable = false
        bindDialog.mDimAmount = 0.7f
        bindDialog.mOnBindView = VipFragment2DialogBinder(fragment, goodInfo)
    }
}
