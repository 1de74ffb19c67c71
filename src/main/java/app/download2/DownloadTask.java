/*
 * Read-only description of a download task: source and backup URLs, file names, headers in both
 * JSON and map form, MD5 and SHA-256 hashes, network policy and flags, plus byte counts, retry
 * counters and creation time. No method returns void, and every method except
 * getValueKeyBackupChunks takes no arguments.
 */
package app.download2;

import com.ss.android.socialbase.downloader.yo.m;

import java.util.List;
import java.util.Map;

import app.download.NetworkPolicy;
import app.download.UrlPair;

import app.model.ChunkInfo;

import org.json.JSONObject;

/**
 * Describes a download task.
 */
public interface DownloadTask {

    String getDownloadUrl();

    String getNotificationTitle();

    String getName();

    String getFileNameOf();

    String getIconUrl();

    JSONObject getExtraJson();

    String getTag();

    String getMd5();

    boolean isBackground();

    boolean isForeground();

    boolean isWifiOnly();

    boolean isAllowedOnMobile();

    boolean isResumable();

    boolean isSilent();

    JSONObject getHeaders();

    NetworkPolicy getNetworkPolicy();

    String getTitle();

    String getDescription();

    String getValue();

    String getMd5Hash();

    String getSha256Hash();

    String getUserAgent();

    List<String> getBackupUrls();

    List<String> getFileNames();

    long getTotalBytes();

    /**
     * The only keyed lookup here; it returns the ChunkInfo stored for the given key.
     */
    ChunkInfo getValueKeyBackupChunks(String key);

    int getIdValue();

    boolean isCancelled();

    boolean isPaused();

    boolean isCompleted();

    boolean isRunning();

    long getDownloadedBytes();

    int getRetryCount();

    int getMaxRetry();

    int getAttempt();

    long getCreatedTime();

    UrlPair getTransformer();

    m getTaskInfo();

    Map<String, String> getHeadersMap();
}
