/*
 * Writes two keys into the caller's params object, adding to or replacing what it already holds; a
 * null model throws.
 */
package app.util;

import org.json.JSONObject;

import app.download4.NativeDownloadModel;
import app.util.json.JsonUtils;

/**
 * Params of an app-link event: the model's open URL and package.
 */
public final class AppLinkParams {
    public static void fill(JSONObject params, NativeDownloadModel model) {
        JsonUtils.put(params, "open_url", model.openUrl);
        JsonUtils.put(params, "package_name", model.packageName);
    }
}
