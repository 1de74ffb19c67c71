/*
 * Handles the disagree button of the privacy dialog: it dismisses the dialog, then runs the
 * supplied callback, or finishes the activity when no callback was given.
 */
package com.welsalia.common.module.policy

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.welsalia.common.common.ClickEventLogger
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class PrivacyDisagreeListener(
    val dialog: Dialog?,
    val callback: (() -> Unit)?,
    val activity: FragmentActivity
) : View.OnClickListener {
    override fun onClick(v: View) {
        ClickEventLogger.logClick(v, "不同意隐私政策")
        dialog?.dismiss()
        if (callback != null) {
            callback.invoke()
        } else {
            activity.finish()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
