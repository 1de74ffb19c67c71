package com.telvalin.drivingtestexpress.module.mine.vip

import com.welsalia.common.data.bean.GoodInfo
import com.telvalin.drivingtestexpress.R
import com.rainy.dialog.CommonBindDialog

class VipFragment3DialogConfig(
    private val fragment: VipFragment3,
    private val goodInfo: GoodInfo
) : (CommonBindDialog) -> Unit {

    /**
     * Every dialog from this config uses dialog_vip_back and is bound by VipFragment3DialogBinder
     * with the same goodInfo.
     */
    override fun invoke(bindDialog: CommonBindDialog) {
        bindDialog.OooOOO(0.8f)
        bindDialog.OooOo00 = R.layout.dialog_vip_back
        bindDialog.OooOO0O(false)
        bindDialog.OooOO0(false)
        bindDialog.OooOO0o(0.7f)
        bindDialog.OooOOoo = VipFragment3DialogBinder(fragment, goodInfo)
    }
}
