package app.callback;

import app.download2.DownloadInfo;
import app.download2.DownloadState;
import app.download2.DownloadTask;

/**
 * Listener for item click events with download info.
 */
public interface ItemClickListener {
    /**
     * Receives the clicked task together with its extra info and state.
     */
    void onItemClick(DownloadTask task, DownloadInfo extra, DownloadState model);
}
