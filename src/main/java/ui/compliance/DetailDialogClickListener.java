/*
 * Opens the app detail screen from the download dialog. It stores the dialog's host activity in
 * DownloadDialogManager as a soft reference, starts AppDetailInfoActivity with the OooOO0 value as
 * the app_info_id extra, and reports lp_app_dialog_click_detail with OooOO0O.
 */
package ui.compliance;

import app.constants.ApiConstants;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity;
import com.ss.android.downloadlib.addownload.compliance.OooO00o_2;

import java.lang.ref.SoftReference;

public final class DetailDialogClickListener implements View.OnClickListener {
    public final OooO00o_2 dialogInfo;

    public DetailDialogClickListener(OooO00o_2 info) {
        this.dialogInfo = info;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(final View view) {
        // Trace click of detail info in app download dialog
        DownloadDialogManager.InstanceHolder.INSTANCE.activityRef = new SoftReference<>(this.dialogInfo.OooO);
        int detailState = AppDetailInfoActivity.OooO0oo_2;
        Activity host = this.dialogInfo.OooO;
        Intent intent = new Intent(host, AppDetailInfoActivity.class);
        intent.putExtra("app_info_id", this.dialogInfo.OooOO0);
        host.startActivity(intent);
        ApiConstants.sendEvent(
                "lp_app_dialog_click_detail",
                this.dialogInfo.OooOO0O);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
