/*
 * Declares read accessors for one download record: its URLs, package name, event tag and referrer,
 * ids, flags and JSON blobs, plus methods that return download2 settings, state and task views of
 * the same record. NativeDownloadModel implements every method.
 */
package app.download4;

import java.util.List;

import app.download2.DownloadState;
import app.download2.DownloadTask;

import org.json.JSONObject;

public interface DownloadInfo {
    app.download2.DownloadInfo getDownloadSettings();

    Object getAdExtra();

    JSONObject getConfigJson();

    JSONObject getDownloadConfigJson();

    String getDownloadUrl();

    List<String> getTagList();

    app.download2.DownloadState getAdModel();

    DownloadTask getEventModel();

    String getEventTag();

    String getLogExtra();

    long getExtValue();

    long getModelId();

    int getFunnelType();

    JSONObject getExtras();

    JSONObject getExtraJson();

    String getEventRefer();

    String getPackageName();

    boolean isV3Event();

    boolean isAd();

    String getOpenUrl();

    boolean isNewActivityEnabled();

    int getDownloadId();

    int getPriority();
}
