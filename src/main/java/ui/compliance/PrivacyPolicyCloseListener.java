/*
 * Handles the close button on the privacy policy screen: it reports lp_app_privacy_click_close
 * with the activity's OooO0Oo value, finishes the activity, and records the click with the Sensors
 * tracker.
 */
package ui.compliance;

import app.constants.ApiConstants;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ss.android.downloadlib.addownload.compliance.AppPrivacyPolicyActivity;

public final class PrivacyPolicyCloseListener implements View.OnClickListener {
    public final AppPrivacyPolicyActivity activity;

    public PrivacyPolicyCloseListener(AppPrivacyPolicyActivity host) {
        this.activity = host;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(final View v) {
        // Trace click of close button in app privacy dialog
        ApiConstants.sendEvent("lp_app_privacy_click_close", this.activity.OooO0Oo);
        this.activity.finish();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

}
