/*
 * Static helpers that report failure as a plain value: a JSON error is only logged, an unknown
 * package gives null or false, and a failing disk query gives -1. The package checks and the
 * foreground launch use the context held by DownloadGlobals, which must be set before any of them
 * runs.
 */
package app.util.json;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import app.download3.DownloadGlobals;
import app.download2.DownloadTask;
import app.download4.NativeDownloadModel;

import com.bytedance.sdk.component.utils.v;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON and model helpers of the download manager.
 */
public final class JsonUtils {

    /** The key's value as a long (numbers and numeric strings), 0 when absent or unreadable. */
    public static long getLong(String key, JSONObject json) {
        // optLong also reads numeric strings, so "12" gives 12. A null json returns 0 before any
        // lookup.
        return json == null ? 0L : json.optLong(key);
    }

    /** Puts the value; a JSON error is logged, not thrown. */
    public static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            v.b(e);
        }
    }

    public static boolean isNullModel(NativeDownloadModel model) {
        return model == null;
    }

    /** True when the model's own package is installed: its install went through, so nothing to check. */
    public static boolean shouldSkip(NativeDownloadModel model) {
        // Built on getPackageInfo, so a null model or an empty package name counts as not
        // installed.
        return getPackageInfo(model) != null;
    }

    /** The installed package of the model's package name, or null. */
    public static PackageInfo getPackageInfo(NativeDownloadModel model) {
        if (model == null || TextUtils.isEmpty(model.packageName)) {
            return null;
        }
        try {
            // Flags 0 asks for the bare PackageInfo. An unknown name throws NameNotFoundException,
            // which becomes null.
            return DownloadGlobals.getContext().getPackageManager().getPackageInfo(model.packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** True when the ad model's package (its description) is installed. */
    public static boolean isInstalledApp(DownloadTask model) {
        if (model == null || TextUtils.isEmpty(model.getDescription())) {
            return false;
        }
        try {
            // The description serves as the package name. Only whether the lookup throws matters;
            // its result is dropped.
            DownloadGlobals.getContext().getPackageManager().getPackageInfo(model.getDescription(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Bytes free for the app on its data partition, -1 when unknown. */
    public static long getAvailableSpace() {
        try {
            return new StatFs(Environment.getDataDirectory().getPath()).getAvailableBytes();
        } catch (Exception e) {
            return -1;
        }
    }

    /** Brings the app's own launch activity to the front. */
    public static void bringToForeground() {
        Context context = DownloadGlobals.getContext();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // NEW_TASK lets a non-activity context start the activity. A package without a
            // launcher entry yields a null intent, and then nothing happens.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** The first non-null value, or null. */
    public static <T> T firstNonNull(T[] values) {
        // Scans in array order, so the earliest non-null value wins. An empty array gives null.
        for (T value : values) {
            if (value != null) {
                return value;
            }
        }
        return null;
    }
}
