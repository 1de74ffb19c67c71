/*
 * A do-nothing DownloadInfo. Every getter returns null, zero or false, and reset and setMessage
 * ignore their arguments. The Builder has no members, and neither constructor keeps any state.
 */
package app.download2;

import org.json.JSONObject;

/**
 * Null Object implementation of {@link DownloadInfo}.
 * All getters return null/0/false. All operations are no-ops.
 */
@Deprecated
public final class NullDownloadInfo implements DownloadInfo {

    /**
     * Builder for {@link NullDownloadInfo}. No config fields needed.
     */
    public static final class Builder {
    }

    /**
     * The builder is never read, so passing null behaves the same as calling the no-argument
     * constructor.
     */
    public NullDownloadInfo(Builder builder) {
    }

    public NullDownloadInfo() {
    }

    @Override
    public String getAppName() {
        return null;
    }

    @Override
    public String getPackageName() {
        return null;
    }

    @Override
    public void reset() {
    }

    @Override
    public void setMessage(String message) {
    }

    @Override
    public boolean isCompleted() {
        return false;
    }

    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public int getVersionCode() {
        return 0;
    }

    @Override
    public String getDownloadUrl() {
        return null;
    }

    /**
     * Here and in getHeaders the result is null rather than an empty JSONObject, so callers must
     * null-check before reading keys.
     */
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

    /**
     * The tag is null too, so code that casts or compares tags needs a null check.
     */
    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public String getDescription() {
        return null;
    }
}
