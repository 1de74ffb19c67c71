/*
 * Builds one JSON event per call and hands it to AdEventLog.onEvent with the label, the tag and
 * the caller's params. When a model is given, the event also carries the model's id, ext value,
 * log extra and ad flag. Every public overload funnels into sendEvent, so the overloads differ
 * only in name and in whether a tag is passed. The status and pause helpers build small params
 * objects and resolve the model from its id through modelOf.
 */
package app.download.task;

import android.text.TextUtils;

import ad.download.cache.DownloadModelManager;
import ad.download.cache.DownloadModelWrapper;

import app.download.event.DownloadEventParams;
import app.util.json.JsonUtils;

import app.download2.DownloadState;
import app.download2.DownloadTask;
import app.download4.DownloadInfo;

import com.ss.android.downloadlib.AdEventLog;
import com.ss.android.socialbase.downloader.l.qp;

import textfactory.ClickStatusTracker;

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
            // An empty or null tag takes model.getEventTag(). With no model the tag stays as
            // given, and a null value leaves no "tag" key, because org.json's put removes null
            // mappings.
            event.put("tag", TextUtils.isEmpty(tag) && model != null ? model.getEventTag() : tag);
            event.put("label", label);
            if (model != null) {
                event.put("value", model.getModelId());
                event.put("ext_value", model.getExtValue());
                event.put("log_extra", model.getLogExtra());
                event.put("is_ad", model.isAd());
            }
            // A null params becomes an empty object, so every event carries a "params" key.
            event.put("params", params != null ? params : new JSONObject());
        } catch (JSONException e) {
            // This only logs the exception. Control then falls through, so the partly filled event
            // is still sent.
            com.bytedance.sdk.component.utils.v.b(e);
        }
        AdEventLog.onEvent(event);
    }

    /**
     * Passing a null tag makes sendEvent use the model's event tag.
     */
    public static void sendEvent(String label, JSONObject params, DownloadInfo model) {
        sendEvent(null, label, params, model);
    }

    /**
     * reportEvent, reportModelEvent and logEvent below are aliases of sendEvent and behave
     * identically.
     */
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

    /**
     * Reports the download button's state of a model ("download_status": 1 storage denied, 2 idle,
     * 3 downloading, 4 paused, 5 finished); state 2 also marks the click as reported.
     */
    public static void updateStatus(long modelId, int status) {
        updateStatusWithInfo(modelId, status, null);
    }

    /** The same, with the downloader's record (id, URL, status) when there is one. */
    public static void updateStatusWithInfo(long modelId, int status, qp downloadInfo) {
        JSONObject params = new JSONObject();
        // Example: updateStatusWithInfo(42, 3, null) sends label "download_status" with params
        // {"status":3} and the model found for 42. The record's keys are added only when
        // downloadInfo is non-null.
        JsonUtils.put(params, "status", status);
        DownloadEventParams.appendDownloadInfo(downloadInfo, params);
        // The model id goes into ClickStatusTracker's tracked set before the event is sent.
        if (status == 2) {
            ClickStatusTracker.getInstance().tracked.add(modelId);
        }
        sendEvent("download_status", params, modelOf(modelId));
    }

    /** A pending pause (type 1 resume, 2 pause) was carried out. */
    public static void markPendingHandled(long modelId, int type) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "type", type);
        sendEvent("pause_pending_handled", params, modelOf(modelId));
    }

    /** The result of a pause (type 2) or resume (type 1) request. */
    public static void logPauseResult(long modelId, boolean success, int type) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "type", type);
        JsonUtils.put(params, "result", success ? 1 : 0);
        sendEvent("pause_result", params, modelOf(modelId));
    }

    /** The model of this id: the ad model's layers when it is known, else the saved native model. */
    public static DownloadInfo modelOf(long modelId) {
        // The wrapper is dereferenced without a check, so buildDownloadModelWrapper must return
        // non-null. The fallback may be null, and then the event carries no model fields.
        DownloadModelWrapper wrapper = DownloadModelManager.InstanceHolder.INSTANCE.buildDownloadModelWrapper(modelId);
        return wrapper.adModel != null ? wrapper : DownloadModelManager.InstanceHolder.INSTANCE.getNativeModel(modelId);
    }

    /** An event for a model given as its three parts (task, settings, state). */
    public static void logDialogEvent(String label, DownloadTask task, app.download2.DownloadInfo settings,
                                      DownloadState state) {
        // The task's created time serves as the wrapper's model id. Because params is null, the
        // event gets an empty params object. The task must be non-null.
        sendEvent(null, label, null, new DownloadModelWrapper(task.getCreatedTime(), task, settings, state));
    }
}
