/*
 * Builds the body for a custom Java crash: the shared base fields plus a header holding the common
 * parameters, the device id and the header info. Unlike the Java and ANR collectors, it adds no
 * unique key or process name.
 */
package crash.report;

import android.content.Context;

import com.bytedance.b.iz.qp;
import com.bytedance.sdk.component.utils.v;

import org.json.JSONException;
import org.json.JSONObject;

import core.CrashContext;

import entity.CrashBody;
import entity.Header;

@Deprecated
public final class CustomJavaCollector extends BaseCollector {

    public CustomJavaCollector(Context context, ActivityTracker activityTracker, DeviceInfo2 deviceInfo) {
        super(qp.CUSTOM_JAVA, context, activityTracker, deviceInfo);
    }

    @Override
    public final CrashBody collect(CrashBody paramsBuilder) {
        super.collect(paramsBuilder);
        Header headerBuilder = Header.create(context);
        headerBuilder.putCommonParams(CrashContext.commonParamsHolder.getParamsMap());
        String deviceId = CrashContext.getDeviceIdProvider().getDeviceId();
        JSONObject header = headerBuilder.json;
        try {
            // A JSONException here is caught, and the header is then stored without the device id.
            header.put("device_id", deviceId);
        } catch (JSONException e) {
            v.b(e);
        }
        headerBuilder.setHeaderInfo(pluginManager.getHeaderInfo());
        paramsBuilder.put("header", header);
        return paramsBuilder;
    }
}
