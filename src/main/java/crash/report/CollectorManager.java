/*
 * Routes a crash type to its collector. It builds a JavaCollector, AnrCollector or
 * CustomJavaCollector on first use and caches it in a map. All of them share one activity tracker
 * and one device-info object built from the context given here. A null type, or a type with no
 * collector, returns the builder unchanged.
 */
package crash.report;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bytedance.b.iz.qp;

import java.util.HashMap;

import entity.CrashBody;

public final class CollectorManager {
    @SuppressLint("StaticFieldLeak")
    public static volatile CollectorManager instance;

    /**
     * Filled lazily by collect, with one entry for each type that has a collector.
     */
    public final HashMap<qp, BaseCollector> collectors = new HashMap<>();
    public final Context appContext;
    public final ActivityTracker activityTracker;
    public final DeviceInfo2 deviceInfo;

    public CollectorManager(@NonNull Context context) {
        appContext = context;
        activityTracker = new ActivityTracker(context);
        deviceInfo = new DeviceInfo2(context);
    }

    /**
     * For example, the first ANR call builds and caches an AnrCollector, and later ANR calls reuse
     * the same one.
     */
    public final CrashBody collect(qp type, CrashBody builder) {
        if (type == null) {
            return builder;
        }

        BaseCollector collector = collectors.get(type);
        if (collector == null) {
            switch (type) {
                case JAVA:
                    collector = new JavaCollector(appContext, activityTracker, deviceInfo);
                    break;
                case ANR:
                    collector = new AnrCollector(appContext, activityTracker, deviceInfo);
                    break;
                case CUSTOM_JAVA:
                    collector = new CustomJavaCollector(appContext, activityTracker, deviceInfo);
                    break;
                default:
                    break;
            }
            if (collector != null) {
                collectors.put(type, collector);
            }
        }
        if (collector != null) {
            return collector.collect(builder);
        }
        return builder;
    }
}
