/*
 * Handles the pay button of the VIP back dialog: it starts buying the given good through the
 * fragment, closes the dialog when one was passed, then reports the click to the auto-track
 * helper.
 */
package com.telvalin.drivingtestexpress.module.mine.vip

import android.app.Dialog
import android.view.View

import com.welsalia.common.data.bean.GoodInfo

class PayClickListener(
    private val fragment: VipFragment,
    private val goodInfo: GoodInfo,
    private val dialog: Dialog?
) : View.OnClickListener {

    override fun onClick(view: View) {
        fragment.purchaseGood(goodInfo,true)
        dialog?.dismiss()
        com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
