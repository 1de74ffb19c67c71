/*
 * Runnable that calls owner.taskPool.updateTask in the same way as PreloadTask. The caller chooses
 * the mode instead of the fixed 2. An ItemClickListener is forwarded in the slot where PreloadTask
 * passes null.
 */
package app.download.task;

import app.callback.ItemClickListener;
import app.callback.ToggleCallback;
import app.download2.DownloadInfo;
import app.download2.DownloadState;

/**
 * 初始化加载类（附带点击监听）
 */
public final class PreloadTaskWithExtra implements Runnable {
    public final DownloadCenter owner;
    public final String url;
    public final long delayMs;
    public final int type;
    public final DownloadInfo firstModel;
    public final DownloadState secondModel;
    public final ItemClickListener thirdModel;
    public final ToggleCallback listener;

    public PreloadTaskWithExtra(DownloadCenter owner, String url, long delayMs, int mode, DownloadInfo downloadInfo, DownloadState downloadState, ItemClickListener clickListener, ToggleCallback listener) {
        this.owner = owner;
        this.url = url;
        this.delayMs = delayMs;
        // The caller's mode is stored as type and passed through unchanged to updateTask.
        type = mode;
        firstModel = downloadInfo;
        secondModel = downloadState;
        thirdModel = clickListener;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // Arguments go to updateTask in constructor order, with thirdModel as the click listener.
        owner.taskPool.updateTask(url, delayMs, type, firstModel, secondModel, thirdModel, listener);
    }
}
