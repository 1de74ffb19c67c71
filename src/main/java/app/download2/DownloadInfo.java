/*
 * Describes a download's app, file, source, headers and state for listeners; reset and setMessage
 * are its only void methods, and NullDownloadInfo implements it with null, zero or false results.
 */
package app.download2;

import org.json.JSONObject;

/**
 * Extra download info for listeners.
 */
public interface DownloadInfo {
    String getAppName();

    String getPackageName();

    void reset();

    void setMessage(String message);

    boolean isCompleted();

    String getFileName();

    int getVersionCode();

    String getDownloadUrl();

    JSONObject getExtraJson();

    String getSavePath();

    String getTitle();

    String getIconUrl();

    String getMd5();

    JSONObject getHeaders();

    boolean isRunning();

    Object getTag();

    String getDescription();
}
