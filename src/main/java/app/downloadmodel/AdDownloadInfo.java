/*
 * Holds four event settings and returns them unchanged through the DownloadInfo interface.
 * funnelType starts at 1, so a model whose funnel type was never set reports 1. The other three
 * fields start null or false. All other interface methods return null or false, or do nothing.
 */
package app.downloadmodel;

import app.download2.DownloadInfo;

import org.json.JSONObject;

/**
 * Event settings of a download model. As with the other download2 types, the getter names stand
 * for other fields: getDownloadUrl is the event tag, getPackageName the event refer, isCompleted
 * the v3-event flag and getVersionCode the funnel type.
 */
public final class AdDownloadInfo implements DownloadInfo {
    public String eventTag;
    public String eventRefer;
    public boolean isV3Event;
    public int funnelType = 1;

    @Override
    public String getDownloadUrl() {
        return eventTag;
    }

    @Override
    public String getPackageName() {
        return eventRefer;
    }

    @Override
    public boolean isCompleted() {
        return isV3Event;
    }

    @Override
    public int getVersionCode() {
        return funnelType;
    }

    /**
     * The remaining overrides carry no data: callers asking for a name, file, path, headers,
     * title, icon or hash get null.
     */
    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public void reset() {
    }

    /**
     * The message is discarded and reset leaves the fields as they are, so neither changes a
     * stored setting.
     */
    @Override
    public void setMessage(String message) {
    }

    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public JSONObject getExtraJson() {
        return null;
    }

    @Override
    public String getSavePath() {
        return null;
    }

    @Override
    public String getTitle() {
        return null;
    }

    @Override
    public String getIconUrl() {
        return null;
    }

    @Override
    public String getMd5() {
        return null;
    }

    @Override
    public JSONObject getHeaders() {
        return null;
    }

    @Override
    public boolean isRunning() {
        return false;
    }

    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }
}
