/*
 * Handles the app link dialog's three outcomes, and each one ends by finishing the host activity.
 * A positive click logs an applink_click event and tries to open the model's app, first by URL and
 * then by package name, recording which attempt produced the result. A negative click logs a
 * market_openapp_cancel event, and a cancel only finishes the activity. The dialog itself is
 * dismissed only while the activity exists and is not already finishing.
 */
package app.applink;

import android.content.DialogInterface;
import android.text.TextUtils;

import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.socialbase.downloader.cd.b;

import app.download.DialogCallback;

import app.download3.DownloadGlobals;

import ad.download.cache.DownloadResultCode;

import app.monitor.ExceptionReporter;

import app.installcheck.AppLinkTracker;

import app.util.AppLinkParams;
import app.util.AppLinkResolver;
import app.util.json.JsonUtils;

import app.download4.NativeDownloadModel;

import app.download.task.DownloadTaskUtil;

import app.activity.ActivityHelper;

import org.json.JSONObject;

/**
 * Handles positive, negative and cancel clicks of the app link dialog.
 *
 * @see TTDelegateActivity
 * @see AppLinkResolver
 */
public final class DialogClickHandler implements DialogCallback.ClickListener {

    /**
     * Host activity; when it is null the dialog is not dismissed, but ActivityHelper.finish is
     * still called with it.
     */
    public final TTDelegateActivity activity;
    /**
     * When this is null, a positive click skips logging and resolution and goes straight to
     * dismissal and finish.
     */
    public final NativeDownloadModel model;

    public DialogClickHandler(TTDelegateActivity activity,
                                NativeDownloadModel model) {
        this.activity = activity;
        this.model = model;
    }

    @Override
    public void onPositiveClick(DialogInterface dialog) {
        int source = AppLinkTracker.DIALOG_BY_SDK;
        NativeDownloadModel m = model;
        if (m != null) {
            String openUrl;
            int optDeeplinkVal = b.qp().iz("app_link_opt");
            // The model's open URL is tried only when the app_link_opt value read through b.qp()
            // is exactly 1; for any other value resolveUrl receives null.
            if (optDeeplinkVal == 1) {
                openUrl = m.openUrl;
            } else {
                openUrl = null;
            }

            // One extra object is filled from the model once and then shared by the click log and
            // every tracking call below.
            JSONObject extra = new JSONObject();
            AppLinkParams.fill(extra, m);
            JsonUtils.put(extra, "applink_source", "dialog_click_by_sdk");
            DownloadTaskUtil.logEvent(null,"applink_click",extra, m);

            DownloadResultCode resultCode = AppLinkResolver.resolveUrl(m, openUrl);

            // A type of 2 from the URL attempt triggers a retry by package name; the URL outcome
            // is tracked first only if a non-empty URL was actually tried, so the switch below
            // sees the package result.
            if (resultCode.getType() == 2) {
                if (!TextUtils.isEmpty(openUrl)) {
                    AppLinkTracker.trackUrlResult("dialog_by_url", resultCode, extra, m);
                }
                resultCode = AppLinkResolver.resolvePackage(DownloadGlobals.getContext(), m.packageName, m);
            }

            switch (resultCode.getType()) {
                case 1:
                    AppLinkTracker.trackUrl("dialog_by_url", extra, m);
                    break;
                case 3:
                    AppLinkTracker.trackPackage("dialog_by_package", extra, m);
                    break;
                case 4:
                    AppLinkTracker.trackPackageResult("dialog_by_package", resultCode, extra, m);
                    break;
                default:
                    ExceptionReporter.reportDebugMessage("AppLinkClickDialog default");
                    break;
            }
        }
        // Dismissing is skipped once the activity is finishing, but finish is requested in every
        // case.
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
        ActivityHelper.finish(activity);
    }

    @Override
    public void onNegativeClick(DialogInterface dialog) {
        DownloadTaskUtil.logEvent(null,"market_openapp_cancel",null, model);
        if (activity != null && !activity.isFinishing()) {
            dialog.dismiss();
        }
        ActivityHelper.finish(activity);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        ActivityHelper.finish(activity);
    }
}
