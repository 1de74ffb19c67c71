/*
 * Holds one download's record as mutable public fields and exposes it through the DownloadInfo
 * accessors. A model is built in one of three ways: the no-argument constructor with defaults, the
 * constructor that copies values out of a DownloadTask with its settings and state, or fromJson,
 * which rebuilds it from a JSON object. toAdModel, toEventModel and getDownloadSettings go the
 * other way and split the record into separate download2-typed objects, built fresh on every call.
 * Several accessors return null or a constant instead of stored data.
 */
package app.download4;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.util.json.JsonUtils;

import app.download.UrlPair;

import app.download2.DownloadState;
import app.download2.DownloadTask;

import app.download3.DownloadGlobals;

import app.downloadmodel.AdDownloadInfo;
import app.downloadmodel.AdDownloadState;
import app.downloadmodel.AdDownloadModel;

import org.json.JSONObject;

/**
 * Only the four AtomicBoolean flags give atomic updates; every other field is a plain public field
 * with no synchronization in this class.
 */
public final class NativeDownloadModel implements DownloadInfo {
    public int scene;
    public long clickDownloadTime;
    public boolean isDeepLinkHandled;
    public boolean isInstalled;
    public long cancelInstallTime;
    public long clickDownloadSize;
    public long timeStamp;
    public int funnelType;
    public long downloadPauseTimestamp;
    public String openUrl;
    public String eventTag;
    public boolean enableShowComplianceDialog;
    public boolean isPatchApplyHandled;
    public boolean isCanceled;
    public int lastFailedResumeCount;
    public int downloadMode;
    public String packageName;
    public String downloadFinishReason;
    public boolean isSilentInstall;
    public JSONObject extras;
    public String downloadUrl;
    public String webUrl;
    public String appIcon;
    public boolean isInstallReady;
    public int downloadId;
    public boolean isAd;
    public boolean isUpdateDownload;
    public String logExtra;
    public String appName;
    public boolean isAutoDownloadOnCardShow;
    public String taskKey;
    public boolean enableNewActivity;
    public int lastFailedErrCode;
    public long recentDownloadResumeTime;
    public boolean isV3Event;
    public int modelType;
    public int linkMode;
    public boolean enableAh;
    public boolean enableAm;
    public boolean enablePause;
    public long downloadFinishTimestamp;
    public long marketInstallFinishCheckStart;
    public int versionCode;
    public long extValue;
    public String eventRefer;
    public boolean isPaused;
    public boolean installAfterCleanSpace;
    /**
     * transient keeps this flag out of Java serialization, and fromJson never reads it, so a
     * rebuilt model starts with it false.
     */
    public transient boolean isCachedFlag;
    public String originMimeType;
    public long modelId;
    public int clickPauseTimes;
    public int downloadFailedTimes;
    /**
     * The reference is final, so the same flag object lasts as long as the model; fromJson
     * restores the value with set rather than replacing the object.
     */
    public final AtomicBoolean hasDoRebootMarketInstallFinishCheck;
    public boolean enableBackDialog;
    public long jumpInstallTime;
    public String lastFailedErrMsg;
    public final AtomicBoolean hasSendInstallFinish;
    public final AtomicBoolean hasSendDownloadFailedFinally;
    public final AtomicBoolean hijackNotified;
    /**
     * Set to -1 by both constructors and never read by fromJson, so a model rebuilt from JSON
     * still holds -1 here.
     */
    public long pendingTimestamp;
    public int downloadStatus;
    public String appVersionName;
    public boolean intentJumpBrowserSuccess;

    /**
     * Sets the defaults: downloadStatus and funnelType 1, isAd and the enable flags true except
     * enableBackDialog, counters 0, pendingTimestamp -1. Any other field keeps Java's zero, false
     * or null, so timeStamp is 0. The second constructor repeats these assignments, so a changed
     * default must be changed in both.
     */
    public NativeDownloadModel() {
        this.downloadStatus = 1;
        this.isAd = true;
        this.enableBackDialog = false;
        this.downloadFailedTimes = 0;
        this.clickPauseTimes = 0;
        this.isUpdateDownload = false;
        this.isPatchApplyHandled = false;
        this.enableNewActivity = true;
        this.enablePause = true;
        this.enableAh = true;
        this.enableAm = true;
        this.hasSendInstallFinish = new AtomicBoolean(false);
        this.hasSendDownloadFailedFinally = new AtomicBoolean(false);
        this.hasDoRebootMarketInstallFinishCheck = new AtomicBoolean(false);
        this.hijackNotified = new AtomicBoolean(false);
        this.funnelType = 1;
        this.enableShowComplianceDialog = true;
        this.pendingTimestamp = -1;
    }

    /**
     * Copies values from the task, settings and state by a fixed pairing that does not follow the
     * names, for example modelId from the task's created time, extValue from its downloaded bytes
     * and packageName from its description. The three arguments are dereferenced without null
     * checks; only the task's transformer is checked.
     */
    public NativeDownloadModel(DownloadTask downloadTask, app.download2.DownloadInfo downloadSettings,
                               DownloadState downloadState, int downloadId) {
        this.downloadStatus = 1;
        this.isAd = true;
        this.enableBackDialog = false;
        this.downloadFailedTimes = 0;
        this.clickPauseTimes = 0;
        this.isUpdateDownload = false;
        this.isPatchApplyHandled = false;
        this.enableNewActivity = true;
        this.enablePause = true;
        this.enableAh = true;
        this.enableAm = true;
        this.hasSendInstallFinish = new AtomicBoolean(false);
        this.hasSendDownloadFailedFinally = new AtomicBoolean(false);
        this.hasDoRebootMarketInstallFinishCheck = new AtomicBoolean(false);
        this.hijackNotified = new AtomicBoolean(false);
        this.funnelType = 1;
        this.enableShowComplianceDialog = true;
        this.pendingTimestamp = -1;
        this.modelId = downloadTask.getCreatedTime();
        this.extValue = downloadTask.getDownloadedBytes();
        this.logExtra = downloadTask.getTag();
        this.packageName = downloadTask.getDescription();
        this.extras = downloadTask.getHeaders();
        // Replaces the default true set above with the task's isRunning result.
        this.isAd = downloadTask.isRunning();
        this.versionCode = downloadTask.getMaxRetry();
        this.appVersionName = downloadTask.getValue();
        this.downloadUrl = downloadTask.getName();
        // Without a transformer, openUrl and webUrl stay null, and toEventModel later wraps those
        // nulls in its UrlPair.
        if (downloadTask.getTransformer() != null) {
            this.openUrl = downloadTask.getTransformer().openUrl;
            this.webUrl = downloadTask.getTransformer().webUrl;
        }
        this.modelType = downloadTask.getAttempt();
        this.appName = downloadTask.getTitle();
        this.appIcon = downloadTask.getIconUrl();
        this.originMimeType = downloadTask.getFileNameOf();
        this.eventTag = downloadSettings.getDownloadUrl();
        this.eventRefer = downloadSettings.getPackageName();
        this.isV3Event = downloadSettings.isCompleted();
        // The state overwrites these defaults, but enablePause is never read from it and stays
        // true.
        this.enableBackDialog = downloadState.isFailed();
        this.linkMode = downloadState.getStatus();
        this.downloadMode = downloadState.getProgress();
        this.enableShowComplianceDialog = downloadState.isVisible();
        this.isAutoDownloadOnCardShow = downloadState.isCanceled();
        this.enableNewActivity = downloadState.isEnabled();
        this.enableAh = downloadState.isFinished();
        this.enableAm = downloadState.isResumable();
        this.downloadId = downloadId;
        // A single clock reading goes into both fields, so they are equal right after
        // construction.
        this.recentDownloadResumeTime = this.timeStamp = System.currentTimeMillis();
        this.isPatchApplyHandled = downloadTask.isWifiOnly();
        // Only an AdDownloadModel task supplies taskKey; for any other task type the field stays
        // null.
        if (downloadTask instanceof AdDownloadModel) {
            this.taskKey = (((AdDownloadModel) downloadTask).taskKey);
        }
    }

    /**
     * Starts from the no-argument constructor's defaults and fills each field from its key with
     * org.json's opt readers. When a key is absent these give 0, false or an empty string unless a
     * fallback is passed. Some keys differ from the field names; for example "mId" feeds modelId
     * and "mVersionName" feeds appVersionName. An exception goes to the error reporter and the
     * partly filled model is still returned, so fields after the failing key keep their defaults.
     */
    public static NativeDownloadModel fromJson(JSONObject json) {
        NativeDownloadModel model = new NativeDownloadModel();
        try {
            model.modelId = JsonUtils.getLong("mId", json);
            model.extValue = JsonUtils.getLong("mExtValue", json);
            model.logExtra = json.optString("mLogExtra");
            model.downloadStatus = json.optInt("mDownloadStatus");
            model.packageName = json.optString("mPackageName");
            model.isAd = json.optBoolean("mIsAd", true);
            long timeStamp = JsonUtils.getLong("mTimeStamp", json);
            // A stored value of zero or below is ignored, so timeStamp keeps its default 0.
            if (timeStamp > 0) {
                model.timeStamp = timeStamp;
            }
            model.versionCode = json.optInt("mVersionCode");
            model.appVersionName = json.optString("mVersionName");
            model.downloadId = json.optInt("mDownloadId");
            model.isV3Event = json.optBoolean("mIsV3Event");
            model.scene = json.optInt("mScene");
            model.eventTag = json.optString("mEventTag");
            model.eventRefer = json.optString("mEventRefer");
            model.downloadUrl = json.optString("mDownloadUrl");
            model.enableBackDialog = json.optBoolean("mEnableBackDialog");
            // These flags are restored onto the existing final AtomicBoolean objects; an absent
            // key reads as false.
            model.hasSendInstallFinish.set(json.optBoolean("hasSendInstallFinish"));
            model.hasSendDownloadFailedFinally.set(json.optBoolean("hasSendDownloadFailedFinally"));
            model.hasDoRebootMarketInstallFinishCheck.set(json.optBoolean("hasDoRebootMarketInstallFinishCheck"));
            model.lastFailedErrCode = json.optInt("mLastFailedErrCode");
            model.lastFailedErrMsg = json.optString("mLastFailedErrMsg");
            model.openUrl = json.optString("mOpenUrl");
            model.linkMode = json.optInt("mLinkMode");
            model.downloadMode = json.optInt("mDownloadMode");
            model.modelType = json.optInt("mModelType");
            model.appName = json.optString("mAppName");
            model.appIcon = json.optString("mAppIcon");
            model.downloadFailedTimes = json.optInt("mDownloadFailedTimes", 0);
            model.recentDownloadResumeTime = JsonUtils.getLong("mRecentDownloadResumeTime", json);
            model.clickPauseTimes = json.optInt("mClickPauseTimes");
            model.jumpInstallTime = JsonUtils.getLong("mJumpInstallTime", json);
            model.cancelInstallTime = JsonUtils.getLong("mCancelInstallTime", json);
            model.lastFailedResumeCount = json.optInt("mLastFailedResumeCount");
            model.downloadFinishReason = json.optString("downloadFinishReason");
            model.clickDownloadSize = json.optLong("clickDownloadSize");
            model.clickDownloadTime = json.optLong("clickDownloadTime");
            model.isUpdateDownload = json.optBoolean("mIsUpdateDownload");
            model.originMimeType = json.optString("mOriginMimeType");
            model.isPatchApplyHandled = json.optBoolean("mIsPatchApplyHandled");
            model.installAfterCleanSpace = json.optBoolean("installAfterCleanSpace");
            // The fallback 1 means an absent key keeps the constructor's default funnel type.
            model.funnelType = json.optInt("funnelType", 1);
            model.webUrl = json.optString("webUrl");
            model.enableShowComplianceDialog = json.optBoolean("enableShowComplianceDialog", true);
            model.isAutoDownloadOnCardShow = json.optBoolean("isAutoDownloadOnCardShow");
            // These four flags are stored as integers: 1 means enabled and any other number
            // disabled, and an absent key falls back to 1. For example, "enable_pause": 0 gives
            // enablePause false, while no "enable_pause" key gives true.
            model.enableNewActivity = json.optInt("enable_new_activity", 1) == 1;
            model.enablePause = json.optInt("enable_pause", 1) == 1;
            model.enableAh = json.optInt("enable_ah", 1) == 1;
            model.enableAm = json.optInt("enable_am", 1) == 1;
            // optJSONObject yields null when the key is missing or is not an object, so extras can
            // be null after a rebuild.
            model.extras = json.optJSONObject("mExtras");
            model.intentJumpBrowserSuccess = json.optBoolean("intent_jump_browser_success");
            // An absent "task_key" gives an empty string here, whereas the second constructor
            // leaves taskKey null for non-AdDownloadModel tasks.
            model.taskKey = json.optString("task_key");
            model.marketInstallFinishCheckStart = json.optLong("market_install_finish_check_start_timestamp");
            model.downloadPauseTimestamp = json.optLong("download_pause_timestamp", 0L);
            model.downloadFinishTimestamp = json.optLong("download_finish_timestamp", 0L);
        } catch (Exception e) {
            DownloadGlobals.getErrorReporter().report(e, "NativeDownloadModel fromJson");
        }
        return model;
    }

    /**
     * Copies only six flags and modes into a new AdDownloadState. All of them are primitives, so
     * later edits to either object do not reach the other.
     */
    public final AdDownloadState toAdModel() {
        AdDownloadState model = new AdDownloadState();
        model.enableBackDialog = this.enableBackDialog;
        model.linkMode = this.linkMode;
        model.downloadMode = this.downloadMode;
        model.enableShowComplianceDialog = this.enableShowComplianceDialog;
        model.enableAh = this.enableAh;
        model.enableAm = this.enableAm;
        return model;
    }

    /**
     * Writes straight into the builder's model fields without calling other builder methods.
     * extras is assigned by reference, so the returned model and this one share one JSONObject.
     */
    public final AdDownloadModel toEventModel() {
        AdDownloadModel.Builder builder = new AdDownloadModel.Builder();
        AdDownloadModel eventModel = builder.model;
        eventModel.modelId = this.modelId;
        eventModel.extValue = this.extValue;
        eventModel.logExtra = this.logExtra;
        eventModel.packageName = this.packageName;
        eventModel.extras = this.extras;
        eventModel.isAd = this.isAd;
        eventModel.versionCode = this.versionCode;
        eventModel.versionName = this.appVersionName;
        eventModel.downloadUrl = this.downloadUrl;
        eventModel.modelType = this.modelType;
        eventModel.originMimeType = this.originMimeType;
        eventModel.appName = this.appName;
        eventModel.appIcon = this.appIcon;
        eventModel.taskKey = this.taskKey;
        // The URLs are paired even when either is null, as happens after the constructor got a
        // task without a transformer.
        eventModel.urlPair = new UrlPair(this.openUrl, this.webUrl);
        return eventModel;
    }

    @Override
    public int getFunnelType() {
        return this.funnelType;
    }

    /**
     * Returns null, as do getConfigJson, getDownloadConfigJson, getAdExtra and getTagList, so
     * callers must handle null from this implementation.
     */
    @Override
    public JSONObject getExtraJson() {
        return null;
    }

    @Override
    public String getDownloadUrl() {
        return this.downloadUrl;
    }

    /**
     * Constant -1, whatever the fields hold.
     */
    @Override
    public int getPriority() {
        return -1;
    }

    @Override
    public boolean isV3Event() {
        return this.isV3Event;
    }

    @Override
    public String getOpenUrl() {
        return this.openUrl;
    }

    @Override
    public JSONObject getConfigJson() {
        return null;
    }

    @Override
    public long getModelId() {
        return this.modelId;
    }

    @Override
    public JSONObject getDownloadConfigJson() {
        return null;
    }

    @Override
    public Object getAdExtra() {
        return null;
    }

    @Override
    public String getEventRefer() {
        return this.eventRefer;
    }

    @Override
    public int getDownloadId() {
        return this.downloadId;
    }

    @Override
    public JSONObject getExtras() {
        return this.extras;
    }

    /**
     * Goes through toEventModel, so each call returns a distinct new object.
     */
    @Override
    public DownloadTask getEventModel() {
        return toEventModel();
    }

    @Override
    public app.download2.DownloadState getAdModel() {
        return toAdModel();
    }

    /**
     * Carries only eventTag, eventRefer and isV3Event into a fresh AdDownloadInfo on every call.
     */
    @Override
    public app.download2.DownloadInfo getDownloadSettings() {
        AdDownloadInfo downloadSettings = new AdDownloadInfo();
        downloadSettings.eventTag = (this.eventTag);
        downloadSettings.eventRefer = (this.eventRefer);
        downloadSettings.isV3Event = this.isV3Event;
        return downloadSettings;
    }

    @Override
    public String getPackageName() {
        return this.packageName;
    }

    @Override
    public boolean isAd() {
        return this.isAd;
    }

    @Override
    public List<String> getTagList() {
        return null;
    }

    @Override
    public long getExtValue() {
        return this.extValue;
    }

    @Override
    public String getEventTag() {
        return this.eventTag;
    }

    /**
     * Backed by enableNewActivity, which fromJson reads from the integer key
     * "enable_new_activity".
     */
    @Override
    public boolean isNewActivityEnabled() {
        return this.enableNewActivity;
    }

    @Override
    public String getLogExtra() {
        return this.logExtra;
    }

}
