/*
 * Lifecycle callbacks for a download: onDownloadStart gets the task and an optional state, the
 * active and paused callbacks add an int progress to the DownloadResult, and onReset takes
 * nothing.
 */
package app.download2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.download.DownloadResult;

/**
 * Download lifecycle callbacks.
 */
public interface DownloadListener {
    void onDownloadStart(@NonNull DownloadTask task, @Nullable DownloadState model);

    void onDownloadActive(DownloadResult result, int progress);

    void onDownloadPaused(DownloadResult result, int progress);

    void onDownloadFailed(DownloadResult result);

    void onDownloadFinished(DownloadResult result);

    void onInstalled(DownloadResult result);

    void onReset();
}
