/*
 * Copies three values from a downloader record into event params under download_id, download_url
 * and download_status; addDownloadInfo looks the record up by id first.
 */
package app.download.event;

import app.download3.DownloadGlobals;
import app.util.json.JsonUtils;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.l.qp;

import org.json.JSONObject;

/**
 * Adds a download's record (id, URL, status) to an event's params.
 */
public final class DownloadEventParams {

    public static void appendDownloadInfo(qp downloadInfo, JSONObject params) {
        // Either argument being null leaves params unchanged, so a missing record is harmless.
        if (downloadInfo == null || params == null) {
            return;
        }
        JsonUtils.put(params, "download_id", downloadInfo.l());
        JsonUtils.put(params, "download_url", downloadInfo.vt());
        JsonUtils.put(params, "download_status", downloadInfo.yk());
    }

    /** The same for the downloader's record of this download id, if it has one. */
    public static void addDownloadInfo(JSONObject params, int downloadId) {
        // If the lookup yields null, the null check in appendDownloadInfo makes this a no-op.
        appendDownloadInfo(l.iz(DownloadGlobals.getContext()).am(downloadId), params);
    }
}
