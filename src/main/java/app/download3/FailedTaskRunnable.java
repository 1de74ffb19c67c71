/*
 * Shows a "download failed" dialog. Then, if the task registered under taskId has listeners, it
 * calls onReset on each one and passes -4 to the downloader's yo.
 */
package app.download3;

import app.download.task.TaskRegistry;
import app.download2.DownloadListener;

import com.ss.android.socialbase.downloader.l.qp;

import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 提示下载失败并重置任务的监听器
 */
public final class FailedTaskRunnable implements Runnable {
    public final String taskId;

    public FailedTaskRunnable(String taskId) {
        this.taskId = taskId;
    }

    @Override
    public final void run() {
        DownloadGlobals.getDialogFactory()
            .showDialog(3, DownloadGlobals.getContext(), null, "下载失败，请重试！", null, 0);
        // The dialog is shown even when no task is registered; without a task nothing is reset.
        DownloadTask task = TaskRegistry.getInstance().getTask(taskId);
        if (task != null) {
            ConcurrentHashMap listeners = task.listeners;
            // When the listener map is empty, the downloader is left untouched as well.
            if (listeners.size() != 0) {
                // Iterates the list returned by collectListeners rather than the map itself.
                ArrayList items = DownloadStatusHandler.collectListeners(listeners);
                for (int i = 0; i < items.size(); i++) {
                    ((DownloadListener) items.get(i)).onReset();
                }
                qp downloader = task.downloadInfo;
                if (downloader != null) {
                    downloader.yo(-4);
                }
            }
        }
    }
}
