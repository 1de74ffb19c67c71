/*
 * For one model id, checks whether an installed app can be tied to that download and reports it as
 * an event. A matchApp hit supplies the app and an error code. Without one, findEntryCachedAfter
 * is tried and the code is -1. Any exception is reported under one tag and swallowed.
 */
package app.download.task;

import android.util.Pair;

import app.download4.NativeDownloadModel;
import app.monitor.ExceptionReporter;

import ad.download.cache.DownloadModelManager;
import ad.download.cache.InstalledAppCache;

import app.download.event.DownloadEventParams;
import app.util.json.JsonUtils;

import app.download.task.DownloadTaskUtil;

import org.json.JSONObject;

public final class InstallFinishHijackReporter implements Runnable {
    public final long modelId;

    public InstallFinishHijackReporter(long modelId) {
        this.modelId = modelId;
    }

    @Override
    public final void run() {
        DownloadLogger.getInstance();
        long id = this.modelId;
        try {
            NativeDownloadModel nativeModel = DownloadModelManager.InstanceHolder.INSTANCE.getNativeModel(id);
            // Nothing happens for a missing model, for one that JsonUtils.shouldSkip accepts, or
            // for one whose hijackNotified flag is already set; the flag is only read here.
            if (nativeModel != null && !JsonUtils.shouldSkip(nativeModel) && !nativeModel.hijackNotified.get()) {
                Pair pair = InstalledAppCache.getInstance().matchApp(nativeModel);
                InstalledAppCache.CachedAppInfo cachedAppInfo;
                int errorCode;
                // A non-null pair is used even if its app is null; then no event is sent and the
                // fallback lookup is not tried.
                if (pair != null) {
                    cachedAppInfo = (InstalledAppCache.CachedAppInfo) pair.first;
                    errorCode = (Integer) pair.second;
                } else {
                    cachedAppInfo = InstalledAppCache.getInstance().findEntryCachedAfter(nativeModel);
                    errorCode = -1;
                }
                if (cachedAppInfo != null) {
                    String packageName = cachedAppInfo.packageName;
                    // The matched package leaves the cache before the event is sent, so the same
                    // app is not matched again.
                    InstalledAppCache.getInstance().removeApp(packageName);
                    JSONObject jSONObject = new JSONObject();
                    jSONObject.put("installed_app_name", cachedAppInfo.appLabel);
                    jSONObject.put("installed_pkg_name", packageName);
                    String event;
                    // Example: matchApp returns code 3, giving install_finish_hijack with
                    // error_code 3 plus download info. A fallback match, or a match whose code is
                    // -1, gives install_finish_may_hijack with only the app name and package.
                    if (errorCode != -1) {
                        jSONObject.put("error_code", errorCode);
                        DownloadEventParams.addDownloadInfo(jSONObject, nativeModel.downloadId);
                        event = "install_finish_hijack";
                    } else {
                        event = "install_finish_may_hijack";
                    }
                    DownloadTaskUtil.sendEvent(null, event, jSONObject, nativeModel);
                }
            }
        } catch (Throwable th) {
            ExceptionReporter.reportException(true, th, "trySendInstallFinishHijack");
        }
    }
}
