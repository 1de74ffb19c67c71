/*
 * Carries the fields of a stored download model so that NativeDownloadModel's constructor can read
 * them back through the DownloadTask interface. Each field has one getter that returns it
 * unchanged. Getters with no matching field return null, false or 0, so anything that reads them
 * sees an empty task. New instances come from Builder, whose model field is the instance to fill
 * in one field at a time.
 */
package app.downloadmodel;

import java.util.List;
import java.util.Map;

import app.download.NetworkPolicy;
import app.download.UrlPair;
import app.download2.DownloadTask;
import app.model.ChunkInfo;

import com.ss.android.socialbase.downloader.yo.m;

import org.json.JSONObject;

/**
 * The ad download model rebuilt from a saved NativeDownloadModel. Its DownloadTask getters answer
 * with the fields NativeDownloadModel's constructor reads through them (getCreatedTime is the
 * model id, getName the download URL, getDescription the package, ...); the rest answer empty.
 */
public final class AdDownloadModel implements DownloadTask {
    /**
     * Returned by getCreatedTime; 0 until set.
     */
    public long modelId;
    /**
     * Returned by getDownloadedBytes.
     */
    public long extValue;
    /**
     * Returned by getTag.
     */
    public String logExtra;
    /**
     * Returned by getDescription.
     */
    public String packageName;
    /**
     * Returned by getHeaders, while getHeadersMap and getExtraJson stay null.
     */
    public JSONObject extras;
    /**
     * Starts true, so isRunning returns true unless this is cleared.
     */
    public boolean isAd = true;
    /**
     * Returned by getMaxRetry.
     */
    public int versionCode;
    /**
     * Returned by getValue.
     */
    public String versionName;
    /**
     * Returned by getName, not by getDownloadUrl, which always returns null.
     */
    public String downloadUrl;
    /**
     * Returned by getAttempt.
     */
    public int modelType;
    /**
     * Returned by getFileNameOf.
     */
    public String originMimeType;
    /**
     * Returned by getTitle.
     */
    public String appName;
    /**
     * Returned by getIconUrl.
     */
    public String appIcon;
    public String taskKey;
    /**
     * Returned by getTransformer.
     */
    public UrlPair urlPair;
    /** Set to 3 once a pause or resume request of this model has been answered. */
    public int actionState;

    /**
     * There is no build step: callers set fields directly on the final model field, and that same
     * instance is the result.
     */
    public static final class Builder {
        public final AdDownloadModel model = new AdDownloadModel();
    }

    @Override
    public long getCreatedTime() {
        return modelId;
    }

    @Override
    public long getDownloadedBytes() {
        return extValue;
    }

    @Override
    public String getTag() {
        return logExtra;
    }

    @Override
    public String getDescription() {
        return packageName;
    }

    @Override
    public JSONObject getHeaders() {
        return extras;
    }

    @Override
    public boolean isRunning() {
        return isAd;
    }

    @Override
    public int getMaxRetry() {
        return versionCode;
    }

    @Override
    public String getValue() {
        return versionName;
    }

    @Override
    public String getName() {
        return downloadUrl;
    }

    @Override
    public UrlPair getTransformer() {
        return urlPair;
    }

    @Override
    public int getAttempt() {
        return modelType;
    }

    @Override
    public String getTitle() {
        return appName;
    }

    @Override
    public String getIconUrl() {
        return appIcon;
    }

    @Override
    public String getFileNameOf() {
        return originMimeType;
    }

    /**
     * Always null, because the URL is read through getName.
     */
    @Override
    public String getDownloadUrl() {
        return null;
    }

    @Override
    public String getNotificationTitle() {
        return null;
    }

    @Override
    public JSONObject getExtraJson() {
        return null;
    }

    @Override
    public String getMd5() {
        return null;
    }

    @Override
    public boolean isBackground() {
        return false;
    }

    @Override
    public boolean isForeground() {
        return false;
    }

    @Override
    public boolean isWifiOnly() {
        return false;
    }

    @Override
    public boolean isAllowedOnMobile() {
        return false;
    }

    @Override
    public boolean isResumable() {
        return false;
    }

    @Override
    public boolean isSilent() {
        return false;
    }

    @Override
    public NetworkPolicy getNetworkPolicy() {
        return null;
    }

    @Override
    public String getMd5Hash() {
        return null;
    }

    @Override
    public String getSha256Hash() {
        return null;
    }

    @Override
    public String getUserAgent() {
        return null;
    }

    @Override
    public List<String> getBackupUrls() {
        return null;
    }

    @Override
    public List<String> getFileNames() {
        return null;
    }

    @Override
    public long getTotalBytes() {
        return 0;
    }

    @Override
    public ChunkInfo getValueKeyBackupChunks(String key) {
        return null;
    }

    /**
     * Always 0, so this model carries no id of its own under this getter.
     */
    @Override
    public int getIdValue() {
        return 0;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isPaused() {
        return false;
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public int getRetryCount() {
        return 0;
    }

    @Override
    public m getTaskInfo() {
        return null;
    }

    @Override
    public Map<String, String> getHeadersMap() {
        return null;
    }
}
