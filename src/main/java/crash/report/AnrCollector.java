/*
 * Builds the body for an ANR crash. It first runs the shared collection in the base class, then
 * adds a header built from the common parameters, the device id and the header info, along with
 * the process name and a unique key. CollectorManager creates one instance and reuses it for every
 * ANR.
 */
package crash.report;

import android.content.Context;

import com.bytedance.b.iz.qp;
import com.bytedance.sdk.component.utils.v;

import org.json.JSONException;
import org.json.JSONObject;

import app.download.DownloadHelper;

import core.CrashContext;

import entity.CrashBody;
import entity.Header;

import util.ProcessUtils;

public final class AnrCollector extends BaseCollector {

    public AnrCollector(Context context, ActivityTracker activityTracker, DeviceInfo2 deviceInfo) {
        super(qp.ANR, context, activityTracker, deviceInfo);
    }

    @Override
    public final CrashBody collect(CrashBody paramsBuilder) {
        super.collect(paramsBuilder);
        Header headerBuilder = Header.create(context);
        headerBuilder.putCommonParams(CrashContext.commonParamsHolder.getParamsMap());
        String deviceId = CrashContext.getDeviceIdProvider().getDeviceId();
        JSONObject header = headerBuilder.json;
        try {
            header.put("device_id", deviceId);
        } catch (JSONException e) {
            v.b(e);
        }
        // Header info is set before the header's json is stored under "header", so the stored
        // object already holds it.
        headerBuilder.setHeaderInfo(pluginManager.getHeaderInfo());
        paramsBuilder.put("header", header);
        paramsBuilder.put("process_name", ProcessUtils.getProcessName());
        // Runs last, so it receives the finished header together with this collector's type.
        DownloadHelper.addUniqueKey(paramsBuilder, headerBuilder, type);
        return paramsBuilder;
    }
}
