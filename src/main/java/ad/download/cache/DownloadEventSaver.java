/*
 * Serializes a batch of download models to JSON and writes each one under its model id in the
 * event preferences file, as a Runnable run on the download executor. Each model's fields go into
 * one JSONObject, and all models share one editor, so the batch is applied together at the end.
 * loadAllFromPrefs reads these entries back by parsing each key as a long id.
 */
package ad.download.cache;

import android.content.SharedPreferences;

import app.download3.DownloadGlobals;
import app.download4.NativeDownloadModel;

import com.bytedance.sdk.openadsdk.ats.qp;

import java.util.Collection;

import org.json.JSONObject;

/** 下载事件保存器 */
public final class DownloadEventSaver implements Runnable {
    public final DownloadEventStore store;
    public final Collection models;

    public DownloadEventSaver(DownloadEventStore store, Collection eventsToSave) {
        this.store = store;
        this.models = eventsToSave;
    }

    @Override
    public final void run() {
        SharedPreferences prefs = qp.b(DownloadGlobals.getContext(), "sp_ad_download_event", 0);
        android.content.SharedPreferences.Editor editor = prefs.edit();

        for (NativeDownloadModel model : (Collection<NativeDownloadModel>) models) {
            // Null models and models with id 0 are skipped; the key is the decimal id, so saving a
            // model again with the same id replaces its earlier entry.
            if (model != null && model.modelId != 0L) {
                String key = String.valueOf(model.modelId);
                JSONObject json = new JSONObject();
                try {
                    json.put("mId", model.modelId);
                    json.put("mExtValue", model.extValue);
                    json.put("mLogExtra", model.logExtra);
                    json.put("mDownloadStatus", model.downloadStatus);
                    json.put("mPackageName", model.packageName);
                    json.put("mIsAd", model.isAd);
                    json.put("mTimeStamp", model.timeStamp);
                    json.put("mExtras", model.extras);
                    json.put("mVersionCode", model.versionCode);
                    json.put("mVersionName", model.appVersionName);
                    json.put("mDownloadId", model.downloadId);
                    json.put("mIsV3Event", model.isV3Event);
                    json.put("mScene", model.scene);
                    json.put("mEventTag", model.eventTag);
                    json.put("mEventRefer", model.eventRefer);
                    json.put("mDownloadUrl", model.downloadUrl);
                    json.put("mEnableBackDialog", model.enableBackDialog);
                    // These three flags are read once here, so the stored value is the one current
                    // at save time, not any later change.
                    json.put("hasSendInstallFinish", model.hasSendInstallFinish.get());
                    json.put("hasSendDownloadFailedFinally", model.hasSendDownloadFailedFinally.get());
                    json.put("hasDoRebootMarketInstallFinishCheck", model.hasDoRebootMarketInstallFinishCheck.get());
                    json.put("mLastFailedErrCode", model.lastFailedErrCode);
                    json.put("mLastFailedErrMsg", model.lastFailedErrMsg);
                    json.put("mOpenUrl", model.openUrl);
                    json.put("mLinkMode", model.linkMode);
                    json.put("mDownloadMode", model.downloadMode);
                    json.put("mModelType", model.modelType);
                    json.put("mAppName", model.appName);
                    json.put("mAppIcon", model.appIcon);
                    json.put("mDownloadFailedTimes", model.downloadFailedTimes);
                    // A zero resume time is stored as the model's timeStamp instead; for example,
                    // resume time 0 with timeStamp 1700 stores 1700, while resume time 500 stores
                    // 500.
                    json.put("mRecentDownloadResumeTime",
                            model.recentDownloadResumeTime != 0L ? model.recentDownloadResumeTime : model.timeStamp);
                    json.put("mClickPauseTimes", model.clickPauseTimes);
                    json.put("mJumpInstallTime", model.jumpInstallTime);
                    json.put("mCancelInstallTime", model.cancelInstallTime);
                    json.put("mLastFailedResumeCount", model.lastFailedResumeCount);
                    json.put("mIsUpdateDownload", model.isUpdateDownload);
                    json.put("mOriginMimeType", model.originMimeType);
                    json.put("mIsPatchApplyHandled", model.isPatchApplyHandled);
                    json.put("downloadFinishReason", model.downloadFinishReason);
                    json.put("clickDownloadTime", model.clickDownloadTime);
                    json.put("clickDownloadSize", model.clickDownloadSize);
                    json.put("installAfterCleanSpace", model.installAfterCleanSpace);
                    json.put("funnelType", model.funnelType);
                    json.put("webUrl", model.webUrl);
                    json.put("enableShowComplianceDialog", model.enableShowComplianceDialog);
                    json.put("isAutoDownloadOnCardShow", model.isAutoDownloadOnCardShow);
                    // These four booleans are stored as the numbers 1 and 0 rather than as JSON
                    // booleans.
                    json.put("enable_new_activity", model.enableNewActivity ? 1 : 0);
                    json.put("enable_pause", model.enablePause ? 1 : 0);
                    json.put("enable_ah", model.enableAh ? 1 : 0);
                    json.put("enable_am", model.enableAm ? 1 : 0);
                    // putOpt leaves the key out when the value is null, so these entries are
                    // present only when a value is set.
                    json.putOpt("intent_jump_browser_success", model.intentJumpBrowserSuccess);
                    json.put("task_key", model.taskKey);
                    json.putOpt("market_install_finish_check_start_timestamp", model.marketInstallFinishCheckStart);
                    json.putOpt("download_pause_timestamp", model.downloadPauseTimestamp);
                    json.putOpt("download_finish_timestamp", model.downloadFinishTimestamp);
                } catch (Exception e) {
                    DownloadGlobals.getErrorReporter().report(e, "NativeDownloadModel toJson");
                }
                editor.putString(key, json.toString());
            }
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the whole batch lands in the file together.
        editor.apply();
    }
}
