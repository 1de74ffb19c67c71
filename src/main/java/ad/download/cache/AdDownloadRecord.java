/*
 * Holds one ad download record and converts it to and from a JSONObject whose keys carry an m
 * prefix, so fromJson reads exactly the keys toJson writes. Instances are mutable public-field
 * holders, and timeStamp is volatile so a value written on one thread is seen by readers on
 * others.
 */
package ad.download.cache;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.sdk.component.utils.v;

import app.util.json.JsonUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告下载记录（SP 持久化实体）
 */
public final class AdDownloadRecord {
    public long downloadId;
    public long adId;
    public long extValue;
    public String packageName;
    public String appName;
    public String logExtra;
    public String fileName;
    public volatile long timeStamp;

    /**
     * Returns null for null input and also when reading any field throws, so callers get either a
     * fully read record or nothing; missing string keys come back as empty strings through
     * optString.
     */
    public static AdDownloadRecord fromJson(@Nullable JSONObject json) {
        if (json == null) return null;
        AdDownloadRecord record = new AdDownloadRecord();
        try {
            record.downloadId = JsonUtils.getLong("mDownloadId", json);
            record.adId = JsonUtils.getLong("mAdId", json);
            record.extValue = JsonUtils.getLong("mExtValue", json);
            record.packageName = json.optString("mPackageName");
            record.appName = json.optString("mAppName");
            record.logExtra = json.optString("mLogExtra");
            record.fileName = json.optString("mFileName");
            record.timeStamp = JsonUtils.getLong("mTimeStamp", json);
        } catch (Exception e) {
            v.b(e);
            return null;
        }
        return record;
    }

    public AdDownloadRecord() {}

    /**
     * timeStamp is not a parameter and stays 0 until it is set.
     */
    public AdDownloadRecord(long downloadId, long adId, long extValue,
                            String packageName, String appName,
                            String logExtra, String fileName) {
        this.downloadId = downloadId;
        this.adId = adId;
        this.extValue = extValue;
        this.packageName = packageName;
        this.appName = appName;
        this.logExtra = logExtra;
        this.fileName = fileName;
    }

    /**
     * A JSONException is reported and the object is still returned with whatever keys were put
     * before the failure, so the result is never null.
     */
    @NonNull
    public final JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("mDownloadId", this.downloadId);
            json.put("mAdId", this.adId);
            json.put("mExtValue", this.extValue);
            json.put("mPackageName", this.packageName);
            json.put("mAppName", this.appName);
            json.put("mLogExtra", this.logExtra);
            json.put("mFileName", this.fileName);
            json.put("mTimeStamp", this.timeStamp);
        } catch (JSONException e) {
            v.b(e);
        }
        return json;
    }
}
