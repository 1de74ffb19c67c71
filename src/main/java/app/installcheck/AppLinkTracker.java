/*
 * Every public method passes its own event label to track, and only the fail variants pass a
 * result. track writes into the caller's extra object when one is given, so the caller's JSON
 * gains the added keys; otherwise it uses a new object. It adds link_source and, when there is a
 * result, the result's subType as error_code, then logs the event with the model.
 */
package app.installcheck;

import org.json.JSONObject;

import ad.download.cache.DownloadResultCode;
import app.download.task.DownloadTaskUtil;
import app.download4.NativeDownloadModel;
import app.util.json.JsonUtils;

/**
 * Events of opening a downloaded app: by its deep link ("deeplink_url_open", "_fail") or by its
 * package ("deeplink_app_open", "_fail"), with the source and, on failure, the result's sub-code.
 */
public final class AppLinkTracker {
    /** The open-app dialog shown by the download library. */
    public static final int DIALOG_BY_SDK = 1;

    public static void trackUrl(String source, JSONObject extra, NativeDownloadModel model) {
        track("deeplink_url_open", source, null, extra, model);
    }

    public static void trackUrlResult(String source, DownloadResultCode result, JSONObject extra, NativeDownloadModel model) {
        track("deeplink_url_open_fail", source, result, extra, model);
    }

    public static void trackPackage(String source, JSONObject extra, NativeDownloadModel model) {
        track("deeplink_app_open", source, null, extra, model);
    }

    public static void trackPackageResult(String source, DownloadResultCode result, JSONObject extra, NativeDownloadModel model) {
        track("deeplink_app_open_fail", source, result, extra, model);
    }

    private static void track(String label, String source, DownloadResultCode result, JSONObject extra,
                              NativeDownloadModel model) {
        // Because extra is reused, a second call with the same object overwrites its link_source,
        // and also its error_code when a result is passed.
        JSONObject params = extra != null ? extra : new JSONObject();
        JsonUtils.put(params, "link_source", source);
        if (result != null) {
            JsonUtils.put(params, "error_code", result.subType);
        }
        DownloadTaskUtil.logEvent(label, params, model);
    }
}
