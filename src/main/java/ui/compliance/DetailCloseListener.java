/*
 * Handles the close button on the app detail screen: it reports lp_app_detail_click_close with the
 * activity's OooO0o value, finishes the activity, and then passes the view to the Sensors click
 * tracker.
 */
package ui.compliance;

import app.constants.ApiConstants;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.downloadlib.addownload.compliance.AppDetailInfoActivity;

public final class DetailCloseListener implements View.OnClickListener {
    public final AppDetailInfoActivity activity;

    public DetailCloseListener(AppDetailInfoActivity activity2) {
        this.activity = activity2;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(final View view) {
        // Trace click event of close button on app detail explanation interface
        ApiConstants.sendEvent("lp_app_detail_click_close", this.activity.OooO0o);
        this.activity.finish();
        // Tracking after finish() still works, because finish() only schedules the activity's
        // teardown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
