/*
 * Sends compliance analytics events for a model id. Each method resolves the model with
 * DownloadTaskUtil.modelOf and passes the label, params and model to DownloadTaskUtil.sendEvent.
 */
package app.constants;

import org.json.JSONObject;

import app.download.task.DownloadTaskUtil;
import app.util.json.JsonUtils;

/**
 * Events of the compliance dialog and pages, for the model of an id.
 */
public final class ApiConstants {
    public static void sendEvent(String label, long modelId) {
        // Passes null params, so the event carries only its label and the model.
        DownloadTaskUtil.sendEvent(label, null, DownloadTaskUtil.modelOf(modelId));
    }

    /** "lp_compliance_error" with the error code (11: no download task for the model). */
    public static void sendErrorCode(int code, long modelId) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "error_code", code);
        DownloadTaskUtil.sendEvent("lp_compliance_error", params, DownloadTaskUtil.modelOf(modelId));
    }
}
