/*
 * Runnable that passes the task's install info to every listener collected from task.listeners.
 */
package app.download3;

import app.download2.DownloadListener;

import java.util.ArrayList;

/**
 * 安装成功后通知所有监听器
 */
public final class InstalledNotifier implements Runnable {
    public final DownloadTask task;

    public InstalledNotifier(DownloadTask task) {
        this.task = task;
    }

    @Override
    public final void run() {
        ArrayList items = DownloadStatusHandler.collectListeners(task.listeners);
        for (int i = 0; i < items.size(); i++) {
            DownloadListener listener = (DownloadListener) items.get(i);
            // getInstallInfo is called once per listener rather than once before the loop.
            listener.onInstalled(task.getInstallInfo());
        }
    }
}
