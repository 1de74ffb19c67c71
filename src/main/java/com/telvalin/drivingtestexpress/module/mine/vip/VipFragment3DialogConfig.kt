/*
 * Sets up a CommonBindDialog for VipFragment3's back prompt: 0.8 width scale, no cancelling or
 * closing by outside touch, 0.7 dim, and a VipFragment3DialogBinder for the given good that fills
 * the layout.
 */
package com.telvalin.drivingtestexpress.module.mine.vip

import com.welsalia.common.data.bean.GoodInfo
import com.telvalin.drivingtestexpress.R
import com.telvalin.drivingtestexpress.databinding.DialogVipBackBinding
import com.rainy.dialog.CommonBindDialog

class VipFragment3DialogConfig(
    private val fragment: VipFragment3,
    private val goodInfo: GoodInfo
) : (CommonBindDialog<DialogVipBackBinding>) -> Unit {

    override fun invoke(bindDialog: CommonBindDialog<DialogVipBackBinding>) {
        bindDialog.setWidthScale(0.8f)
        bindDialog.mResLayoutId = R.layout.dialog_vip_back
        bindDialog.canceledOnTouchOutside = false
        bindDialog.cancelable = false
        bindDialog.mDimAmount = 0.7f
        bindDialog.mOnBindView = VipFragment3DialogBinder(fragment, goodInfo)
    }
}
