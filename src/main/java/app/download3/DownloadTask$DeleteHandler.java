/*
 * Delete step for one task: it calls cancel on l.iz(task.context) with the task's downloadId.
 */
package app.download3;

import com.ss.android.socialbase.downloader.downloader.l;

import deletion.DeleteCallback;

/**
 * Deletes a task's download: the downloader cancels it (its listeners are reset).
 */
public final class DownloadTask$DeleteHandler implements DeleteCallback {
    public final DownloadTask task;

    public DownloadTask$DeleteHandler(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void delete() {
        // downloadId is read when delete runs, not when the handler is created.
        l.iz(task.context).cancel(task.downloadId);
    }
}
