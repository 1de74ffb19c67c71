package ui.compliance;

import app.constants.ApiConstants;

import android.app.Activity;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity;

import app.activity.ActivityHelper;

public final class DetailDownloadListener implements View.OnClickListener {
    public final AppDetailInfoActivity activity;

    public DetailDownloadListener(AppDetailInfoActivity activity2) {
        this.activity = activity2;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(final View v) {
        final AppDetailInfoActivity host = this.activity;
        ApiConstants.sendEvent(
                "lp_app_detail_click_download",
                host.OooO0o);
        DownloadDialogManager manager = DownloadDialogManager.InstanceHolder.INSTANCE;
        // Closes the download dialog for this id, then updates the detail screen and the dialog's
        // host activity.
        DownloadDialogManager.dismissDialog(host.OooO0o);
        ActivityHelper.finish(host);
        // Set by DetailDialogClickListener. It is cleared right after reading, so the stored
        // activity is used only once; a second click, or a detail screen opened without it, finds
        // none.
        Activity cachedActivity = manager.activityRef == null ? null : manager.activityRef.get();
        manager.activityRef = null;
        ActivityHelper.finish(cachedActivity);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
