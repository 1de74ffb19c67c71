/*
 * Builds the body for a Java crash. It adds the base fields, then fixed app_count and magic_tag
 * values, then version fields copied from the common parameters under new names. Last come the
 * same header and unique key that the ANR collector adds.
 */
package crash.report;

import android.content.Context;

import com.bytedance.b.iz.qp;
import com.bytedance.sdk.component.utils.v;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.download.DownloadHelper;

import core.CrashContext;

import entity.CrashBody;
import entity.Header;

public final class JavaCollector extends BaseCollector {

    public JavaCollector(Context context, ActivityTracker activityTracker, DeviceInfo2 deviceInfo) {
        super(qp.JAVA, context, activityTracker, deviceInfo);
    }

    @Override
    public final CrashBody collect(CrashBody paramsBuilder) {
        super.collect(paramsBuilder);
        paramsBuilder.put("app_count", 1);
        paramsBuilder.put("magic_tag", "ss_app_log");

        // Keys are renamed: app_version becomes crash_version and version_name becomes
        // app_version, so the body's app_version holds the version name. Any key that is missing
        // is skipped.
        Map<String, ?> params = CrashContext.commonParamsHolder.getParamsMap();
        if (params.containsKey("app_version")) {
            paramsBuilder.put("crash_version", params.get("app_version"));
        }
        if (params.containsKey("version_name")) {
            paramsBuilder.put("app_version", params.get("version_name"));
        }
        if (params.containsKey("version_code")) {
            try {
                // A version code is stored as an int when its text parses, for example "1234"
                // becomes 1234. Otherwise, as with "1.2", the raw value is kept. A null value
                // makes toString throw, so the fallback stores null.
                paramsBuilder.put("crash_version_code", Integer.parseInt(params.get("version_code").toString()));
            } catch (Exception e) {
                paramsBuilder.put("crash_version_code", params.get("version_code"));
            }
        }
        if (params.containsKey("update_version_code")) {
            try {
                paramsBuilder.put("crash_update_version_code", Integer.parseInt(params.get("update_version_code").toString()));
            } catch (Exception e) {
                paramsBuilder.put("crash_update_version_code", params.get("update_version_code"));
            }
        }
        // The header is built after the version fields, in the same way as in the ANR collector.
        Header headerBuilder = Header.create(context);
        headerBuilder.putCommonParams(CrashContext.commonParamsHolder.getParamsMap());
        String deviceId = CrashContext.getDeviceIdProvider().getDeviceId();
        JSONObject header = headerBuilder.json;
        try {
            header.put("device_id", deviceId);
        } catch (JSONException e) {
            v.b(e);
        }
        headerBuilder.setHeaderInfo(pluginManager.getHeaderInfo());
        paramsBuilder.put("header", header);
        // Receives the finished header together with this collector's type.
        DownloadHelper.addUniqueKey(paramsBuilder, headerBuilder, type);
        return paramsBuilder;
    }
}
