/*
 * attempts is an AtomicInteger, so tries counted from different threads are not lost. reportResult
 * wraps the code in a JSON object and sends the event. It attaches the wrapper only when it
 * carries an ad model, so a bare wrapper sends the event with no model.
 */
package ui.compliance;

import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import ad.download.cache.DownloadModelWrapper;
import app.download.task.DownloadTaskUtil;
import app.util.json.JsonUtils;

/**
 * The tries of one market deep-link request chain, and its result event ("market_deeplink_result":
 * 401 deep link got, 402 retries used up, 403 error code, 404 empty reply, 405 no deep link).
 */
public final class RetryState {
    public final AtomicInteger attempts = new AtomicInteger(0);

    public static void reportResult(int code, DownloadModelWrapper model) {
        JSONObject params = new JSONObject();
        JsonUtils.put(params, "code", code);
        DownloadTaskUtil.sendEvent("market_deeplink_result", params, model.adModel != null ? model : null);
    }
}
