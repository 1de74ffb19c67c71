package app.download.task;

import android.text.TextUtils;

import ad.download.cache.DownloadModelWrapper;

import app.download2.DownloadState;
import app.download2.DownloadTask;
import app.download4.DownloadInfo;

import com.ss.android.downloadlib.AdEventLog;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The download manager's event reporter: each event goes to the ad SDK's event log with the
 * model's id, ext value, log extra and ad flag. A null tag takes the model's event tag.
 */
public final class DownloadTaskUtil {

    public static void sendEvent(String tag, String label, JSONObject params, DownloadInfo model) {
        JSONObject event = new JSONObject();
        try {
            event.put("tag", TextUtils.isEmpty(tag) && model != null ? model.getEventTag() : tag);
            event.put("label", label);
            if (model != null) {
                event.put("value", model.getModelId());
                event.put("ext_value", model.getExtValue());
                event.put("log_extra", model.getLogExtra());
                event.put("is_ad", model.isAd());
            }
            event.put("params", params != null ? params : new JSONObject());
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.v.b(e);
        }
        AdEventLog.onEvent(event);
    }

    public static void sendEvent(String label, JSONObject params, DownloadInfo model) {
        sendEvent(null, label, params, model);
    }

    public static void reportEvent(String tag, String label, JSONObject params, DownloadInfo model) {
        sendEvent(tag, label, params, model);
    }

    public static void reportEvent(String label, JSONObject params, DownloadInfo model) {
        sendEvent(null, label, params, model);
    }

    public static void reportModelEvent(String tag, String label, JSONObject params, DownloadInfo model) {
        sendEvent(tag, label, params, model);
    }

    public static void reportModelEvent(String label, JSONObject params, DownloadInfo model) {
        sendEvent(null, label, params, model);
    }

    public static void logEvent(String tag, String label, JSONObject params, DownloadInfo model) {
        sendEvent(tag, label, params, model);
    }

    public static void logEvent(String label, JSONObject params, DownloadInfo model) {
        sendEvent(null, label, params, model);
    }

    /** An event for a model given as its three parts (task, settings, state). */
    public static void logDialogEvent(String label, DownloadTask task, app.download2.DownloadInfo settings,
                                      DownloadState state) {
        sendEvent(null, label, null, new DownloadModelWrapper(task.getCreatedTime(), task, settings, state));
    }
}
