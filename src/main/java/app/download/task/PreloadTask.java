/*
 * Runnable that hands the stored task details to owner.taskPool.updateTask with type 2 and no
 * click listener. DownloadConfirmProvider runs it when its confirm dialog is skipped, passing the
 * task name as url and the creation time as delayMs.
 */
package app.download.task;

import app.callback.ToggleCallback;
import app.download2.DownloadInfo;
import app.download2.DownloadState;

/**
 * 初始化加载类
 */
public final class PreloadTask implements Runnable {
    public final DownloadCenter owner;
    public final String url;
    public final long delayMs;
    public final int type;
    public final DownloadInfo firstModel;
    public final DownloadState secondModel;
    public final ToggleCallback listener;

    public PreloadTask(DownloadCenter owner, String url, long delayMs, DownloadInfo downloadInfo, DownloadState downloadState, ToggleCallback listener) {
        this.owner = owner;
        this.url = url;
        this.delayMs = delayMs;
        // Type is fixed at 2, the mode the confirm dialog's bindTaskInfoAsync also uses.
        type = 2;
        firstModel = downloadInfo;
        secondModel = downloadState;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The null is the click-listener slot that PreloadTaskWithExtra fills.
        owner.taskPool.updateTask(url, delayMs, type, firstModel, secondModel, null, listener);
    }
}
