/*
 * Wraps a JSONObject so callers can add crash fields without handling JSONException. A value that
 * put rejects goes to v.b, and its key is left out.
 */
package entity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A crash report's JSON body.
 */
public final class CrashBody {
    public final JSONObject json = new JSONObject();

    public void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.v.b(e);
        }
    }
}
