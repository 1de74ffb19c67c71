/*
 * Gathers static helpers for the download and crash code: resource ids by name, dp to pixels,
 * external storage sizes, a media content-uri test and a crash unique key. The resource lookups
 * share one pattern: getIdentifier against a Context, with any exception logged and returned as 0.
 * The instance methods receive download events by id. Each finds the download record, then its
 * cached native model, and reports the event through DownloadTaskUtil, dropping it when either
 * lookup is missing. construct builds TreeMaps for Gson's ObjectConstructor.
 */
package app.download;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.google.gson.internal.ObjectConstructor;
import com.ss.android.socialbase.downloader.am.qp;
import com.ss.android.socialbase.downloader.downloader.l;

import java.io.File;
import java.util.TreeMap;

import core.CrashContext;

import entity.CrashBody;
import entity.Header;

import core.CommonParams;

import app.download.event.DownloadEventParams;

import app.download.listener.DownloadInfoListener;

import app.util.json.JsonUtils;

import app.jsonmerge.JsonMerger;

import app.download.task.DownloadTaskUtil;

import app.download4.NativeDownloadModel;

import log.file.LogFileInfo;

import org.json.JSONException;
import org.json.JSONObject;

public final class DownloadHelper implements qp, ObjectConstructor, DownloadInfoListener {
    /**
     * Looks the name up as a color resource in the package of the Context that qp.nt() returns.
     */
    public static int getColorResId(String name) {
        // Any lookup failure is logged and returns 0, the same value getIdentifier gives for an
        // unknown name.
        try {
            return com.ss.android.socialbase.downloader.downloader.qp.nt().getResources().getIdentifier(name, "color", com.ss.android.socialbase.downloader.downloader.qp.nt().getPackageName());
        } catch (Exception v) {
            com.bytedance.sdk.component.utils.v.b(v);
            return 0;
        }
    }

    /**
     * Writes unique_key into crashEntry's JSON, built from the crash time in crashData, the aid
     * from the common params, the device id and crashType; otherwise it writes nothing.
     */
    public static void addUniqueKey(CrashBody crashData, Header crashEntry, com.bytedance.b.iz.qp crashType) {
        JSONObject data = crashData.json;
        // A null body JSON or a null crash type ends the method without logging anything.
        if (data != null) {
            if (crashType != null) {
                // optLong gives 0 for a missing or non-numeric crash_time, and the check below
                // rejects 0.
                long crashTime = data.optLong("crash_time");
                CommonParams commonParams = CrashContext.commonParamsHolder.commonParams;
                String aidString = null;
                // Only a String aid is read. Any other type, or missing common params, leaves aid
                // at 0.
                Object obj = commonParams != null ? commonParams.getParams().get("aid") : null;
                if (obj instanceof String) {
                    aidString = (String) obj;
                }
                int aid = 0;
                // A null or empty aid string is not parsed, so aid stays 0 and the key is skipped.
                if (!TextUtils.isEmpty(aidString)) {
                    try {
                        aid = Integer.parseInt(aidString);
                    } catch (NumberFormatException unused) {
                        Context context = CrashContext.appContext;
                    }
                }
                String deviceId = CrashContext.getDeviceIdProvider().getDeviceId();
                // No key is written unless every part is usable. A device id of "0" counts as
                // missing, and a failed aid parse leaves aid at 0.
                if (crashTime <= 0 || aid <= 0 || TextUtils.isEmpty(deviceId) || "0".equals(deviceId) || TextUtils.isEmpty(crashType.b())) {
                    return;
                }
                try {
                    // For example, aid 1128, device "abc" and crash_time 5000 give
                    // "android_1128_abc_5000_" followed by crashType's string form.
                    String uniqueKey = "android_" + aid + "_" + deviceId + "_" + crashTime + "_" + crashType;
                    // When the header JSON is null, the key is built but stored nowhere.
                    JSONObject header = crashEntry.json;
                    if (header != null) {
                        header.put("unique_key", uniqueKey);
                    }
                } catch (JSONException e) {
                    // A JSONException from put is logged, and the method returns normally.
                    com.bytedance.sdk.component.utils.v.b(e);
                }
            }
        }
    }

    /**
     * Same lookup as getColorResId but with the resource type id, so it returns view ids; failures
     * return 0.
     */
    public static int getIdResId(String name) {
        try {
            return com.ss.android.socialbase.downloader.downloader.qp.nt().getResources().getIdentifier(name, "id", com.ss.android.socialbase.downloader.downloader.qp.nt().getPackageName());
        } catch (Exception v) {
            com.bytedance.sdk.component.utils.v.b(v);
            return 0;
        }
    }

    @Override
    public void b(com.ss.android.socialbase.downloader.l.qp downloadInfo, com.ss.android.socialbase.downloader.nr.b error, int code) {
    }

    /**
     * The caller chooses the package instead of it being taken from the context, while the
     * resources searched are still that context's.
     */
    public static int getDrawableResId(String name, String packageName) {
        try {
            return com.ss.android.socialbase.downloader.downloader.qp.nt().getResources().getIdentifier(name, "drawable", packageName);
        } catch (Exception v) {
            com.bytedance.sdk.component.utils.v.b(v);
            return 0;
        }
    }

    /**
     * Uses the Context from qp.nt(), the same one that the color and id lookups use.
     */
    public static int getStringResId(String name) {
        return getStringResIdFor(com.ss.android.socialbase.downloader.downloader.qp.nt(), name);
    }

    /**
     * Negative input rounds toward zero instead: -10 dp at density 2 gives -20 + 0.5 = -19.5,
     * which truncates to -19.
     */
    public static final int dpToPx(float f) {
        // Adding 0.5 before truncating rounds positive values to the nearest pixel. For example,
        // 10 dp at density 2.625 gives 26.75, which becomes 26. System density is used, not a
        // context's.
        return (int) ((f * Resources.getSystem().getDisplayMetrics().density) + 0.5f);
    }

    /**
     * A null context throws NullPointerException inside the try; it is caught, logged and returned
     * as 0.
     */
    public static int getStringResIdFor(Context context, String name) {
        try {
            return context.getResources().getIdentifier(name, "string", context.getPackageName());
        } catch (Exception v) {
            com.bytedance.sdk.component.utils.v.b(v);
            return 0;
        }
    }
    /**
     * Returns a LogFileInfo with the external storage root, its total bytes and the bytes
     * available to the app, or null when storage is not mounted.
     */
    public static LogFileInfo getStorageInfo() {
        String externalStorageState = Environment.getExternalStorageState();
        boolean mounted = true;
        // Read-only media still counts as mounted. Any other state returns null.
        if (!"mounted".equals(externalStorageState) && !"mounted_ro".equals(externalStorageState)) {
            mounted = false;
        }
        if (!mounted) {
            return null;
        }
        File mRootDir = Environment.getExternalStorageDirectory();
        LogFileInfo info = new LogFileInfo();
        info.file = mRootDir;
        StatFs statFs = new StatFs(mRootDir.getAbsolutePath());
        // The three StatFs getters return int, but the values are held as long before multiplying.
        // So 4096-byte blocks times 1,000,000 blocks gives 4,096,000,000 instead of overflowing
        // int.
        long blockSize = statFs.getBlockSize();
        long blockCount = statFs.getBlockCount();
        long availableBlocks = statFs.getAvailableBlocks();
        // limit is total bytes and size is bytes available to the app. For example, 4096-byte
        // blocks times 1000 blocks gives 4,096,000.
        info.limit = blockSize * blockCount;
        info.size = availableBlocks * blockSize;
        return info;
    }

    /**
     * True only for a content URI whose authority is exactly media, as MediaStore URIs use; a null
     * uri gives false.
     */
    public static boolean isMediaContentUri(Uri uri) {
        return uri != null && "content".equals(uri.getScheme()) && "media".equals(uri.getAuthority());
    }

    /**
     * Reports any named event for the download with this id, passing params on unchanged.
     */
    @Override
    public void iz(int downloadId, String event, JSONObject params) {
        // The download record is read from the downloader bound to the context held in
        // DownloadGlobals.
        com.ss.android.socialbase.downloader.l.qp downloadInfo = l.iz(app.download3.DownloadGlobals.getContext()).am(downloadId);
        // Events for ids with no download record or no cached native model are silently dropped.
        if (downloadInfo == null) {
            return;
        }
        // The native model is found from the record through the shared DownloadModelManager
        // instance.
        NativeDownloadModel nativeModel = ad.download.cache.DownloadModelManager.InstanceHolder.INSTANCE.findNativeModel(downloadInfo);
        if (nativeModel == null) {
            return;
        }
        DownloadTaskUtil.reportModelEvent(event, params, nativeModel);
    }

    /**
     * Follows the same lookup chain as iz but reports through DownloadTaskUtil.reportEvent with a
     * null first argument, and rewrites params only for install_view_result.
     */
    @Override
    public void b(int downloadId, String event, JSONObject clickInstallParams) {
        com.ss.android.socialbase.downloader.l.qp downloadInfo = l.iz(app.download3.DownloadGlobals.getContext()).am(downloadId);
        if (downloadInfo == null) {
            return;
        }
        NativeDownloadModel nativeModel = ad.download.cache.DownloadModelManager.InstanceHolder.INSTANCE.findNativeModel(downloadInfo);
        if (nativeModel == null) {
            return;
        }
        // Only this event is reported from a new object that carries the merged params, the
        // download info and model_id.
        if ("install_view_result".equals(event)) {
            JSONObject installParams = new JSONObject();
            JsonMerger.merge(clickInstallParams, installParams);
            DownloadEventParams.appendDownloadInfo(downloadInfo, installParams);
            JsonUtils.put(installParams, "model_id", nativeModel.modelId);
            // From here on, the new object replaces the caller's params; any other event name
            // passes the incoming params on unchanged.
            clickInstallParams = installParams;
        }
        DownloadTaskUtil.reportEvent(null, event, clickInstallParams, nativeModel);
    }

    /**
     * Gson calls this to create a map. The raw TreeMap orders keys naturally, so every key must be
     * comparable with the others, or insertion throws ClassCastException.
     */
    @Override
    public Object construct() {
        // A TreeMap keeps keys in sorted order in whatever this constructor builds.
        return new TreeMap();
    }
}
