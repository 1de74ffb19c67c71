package app.callback;

import com.ss.android.socialbase.downloader.l.qp;

import app.download2.DownloadTask;

/**
 * Checks conditions for a download task.
 */
public interface DownloadChecker {

    /** Checks if download is allowed. */
    boolean canDownload(DownloadTask task);

    /** Checks if a specific download task can proceed. */
    boolean canDownloadTask(DownloadTask task, qp downloadInfo);

    /** Checks if download can be resumed. */
    boolean canResume(DownloadTask task, qp downloadInfo);
}
