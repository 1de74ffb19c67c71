/*
 * Click listener for dialog buttons that chooses its behaviour from an action code and reports
 * every click to SensorsData.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.view.View
import com.welsalia.common.common.ClickEventLogger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

/**
 *
 * 点击事件
 */
class DialogActionListener(
    val dialog: Dialog?,
    val callback: (() -> Unit)?,
    val action: Int
) : View.OnClickListener {
    /**
     * This constructor fixes action to 2, which falls into the else branch.
     */
    constructor(callback: (() -> Unit)?, dialog: Dialog?) : this(
        dialog,
        callback,
        2
    )

    override fun onClick(v: View) {
        // Codes 0 and 1 dismiss the dialog before running the callback. Code 0 needs a non-null
        // callback because of !!, while code 1 accepts null. Any other code runs the callback
        // first and then cancels the dialog.
        when (action) {
            0 -> {
                ClickEventLogger.logClick(v, "同意隐私政策")
                dialog?.dismiss()
                callback!!.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                ClickEventLogger.logClick(v, "取消")
                dialog?.dismiss()
                callback?.invoke()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                callback!!.invoke()
                dialog?.cancel()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
