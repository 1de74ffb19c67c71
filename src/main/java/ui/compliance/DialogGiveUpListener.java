/*
 * Handles the give-up button in the download dialog: it dismisses the dialog, reports
 * lp_app_dialog_click_giveup with the dialog's OooOO0O value, and records the view click. No
 * download task is started.
 */
package ui.compliance;

import app.constants.ApiConstants;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.downloadlib.addownload.compliance.OooO00o_2;

public final class DialogGiveUpListener implements View.OnClickListener {
    public final OooO00o_2 dialogInfo;

    public DialogGiveUpListener(OooO00o_2 info) {
        this.dialogInfo = info;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(final View v) {
        // Trace click of give up button in app download dialog
        final OooO00o_2 dialogHost = this.dialogInfo;
        dialogHost.dismiss();
        ApiConstants.sendEvent(
                "lp_app_dialog_click_giveup",
                dialogHost.OooOO0O);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
