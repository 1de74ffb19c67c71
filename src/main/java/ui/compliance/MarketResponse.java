/*
 * A body that is not a JSON object throws JSONException. Missing fields fall back instead: code to
 * -1 and deeplinkUrl to the empty string, so callers must check both.
 */
package ui.compliance;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The market's reply to a deep-link request: {"code": 0, "deeplink_url": "market://..."}.
 */
public final class MarketResponse {
    public int code;
    public String deeplinkUrl;

    public static MarketResponse parse(String body) throws JSONException {
        JSONObject json = new JSONObject(body);
        MarketResponse response = new MarketResponse();
        response.code = json.optInt("code", -1);
        response.deeplinkUrl = json.optString("deeplink_url");
        return response;
    }
}
