/*
 * Builds a crash report header as one JSONObject. create fills the OS, its release, the device
 * model and, when a context is given, the package name; the two map setters then merge further
 * entries in. Every write goes through put, which catches JSONException, so one bad value drops
 * only its own key. Later writes replace earlier ones under the same key, so a map entry named
 * "os" overrides the built-in value.
 */
package entity;

import android.content.Context;
import android.os.Build;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A crash report's header: OS, device and package, then the common params and header info.
 */
public final class Header {
    public final JSONObject json = new JSONObject();

    public static Header create(Context context) {
        Header header = new Header();
        header.put("os", "Android");
        header.put("os_version", Build.VERSION.RELEASE);
        header.put("device_model", Build.MODEL);
        if (context != null) {
            header.put("package", context.getPackageName());
        }
        return header;
    }

    public void putCommonParams(Map<String, ?> params) {
        putAll(params);
    }

    public void setHeaderInfo(Map<String, ?> headerInfo) {
        putAll(headerInfo);
    }

    private void putAll(Map<String, ?> map) {
        // A null map adds nothing.
        if (map != null) {
            for (Map.Entry<String, ?> entry : map.entrySet()) {
                put(entry.getKey(), entry.getValue());
            }
        }
    }

    private void put(String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            com.bytedance.sdk.component.utils.v.b(e);
        }
    }
}
