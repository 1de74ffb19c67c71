/*
 * Wraps a DeleteCallback so that "cancel_pause_reserve_wifi_delete" is reported for the model
 * before the wrapped delete runs.
 */
package app.download3;

import app.download4.NativeDownloadModel;

import deletion.DeleteCallback;

import app.download.task.DownloadTaskUtil;

/**
 * Wifi 下暂停任务被删除的包装器
 */
public final class WifiPauseDeleteWrapper implements DeleteCallback {
    public final NativeDownloadModel task;
    public final DeleteCallback delegate;

    public WifiPauseDeleteWrapper(NativeDownloadModel model, DownloadTask$DeleteHandler downloadInfo) {
        task = model;
        delegate = downloadInfo;
    }

    @Override
    public void delete() {
        DownloadTaskUtil.reportEvent(
            "cancel_pause_reserve_wifi_delete",
            null,
            task
        );
        // The delete runs after the report; if reporting throws, the delete is never reached.
        delegate.delete();
    }
}
