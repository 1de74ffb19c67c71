/*
 * Static state shared by the crash collector. It holds the app context and start time, one holder
 * for the common params, one registry of filters and custom data callbacks, and the device id
 * provider.
 */
package core;

import android.content.Context;

import com.bytedance.b.iz.qp;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The crash collector's globals: app context and start time, common params, device id, filters
 * and custom data callbacks.
 */
public final class CrashContext {
    public static Context appContext;
    public static long appStartTime;
    public static final CommonParamsHolder commonParamsHolder = new CommonParamsHolder();
    public static final CallbackCenter callbackCenter = new CallbackCenter();
    private static final DeviceIdProvider deviceIdProvider = new DeviceIdProvider();

    public static DeviceIdProvider getDeviceIdProvider() {
        return deviceIdProvider;
    }

    public static final class CommonParamsHolder {
        /**
         * Public and replaceable; getParamsMap copes with it being set to null.
         */
        public CommonParams commonParams = new CommonParams();

        /** The common params; an empty map when there are none. */
        public Map<String, Object> getParamsMap() {
            Map<String, Object> params = commonParams != null ? commonParams.getParams() : null;
            // When commonParams or its map is null, a new empty map is returned, so entries put
            // into that result are not kept anywhere.
            return params != null ? params : new HashMap<String, Object>();
        }
    }

    public static final class DeviceIdProvider {
        /**
         * volatile, so an id written on one thread is seen by readers on other threads.
         */
        public volatile String deviceId;

        public String getDeviceId() {
            return deviceId;
        }
    }

    public static final class CallbackCenter {
        public final HashMap<String, Object> filters = new HashMap<>();
        public final HashMap<qp, List<CustomDataCallback>> customDataCallbacks = new HashMap<>();
    }
}
