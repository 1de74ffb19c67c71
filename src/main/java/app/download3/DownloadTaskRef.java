/*
 * Holds a fixed reference to one DownloadStatusHandler, created by that handler on -1 or -4
 * statuses.
 */
package app.download3;

/**
 * 持有下载状态处理器的引用
 */
public final class DownloadTaskRef{
    public final DownloadStatusHandler downloadTask;

    public DownloadTaskRef(DownloadStatusHandler handler){
        this.downloadTask = handler;
    }
}
