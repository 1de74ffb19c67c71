/*
 * Receives a Boolean from ResultDispatcher. If true, it shows the download dialog for downloadId
 * and reports lp_app_dialog_try_show with that id's model wrapper; if false, it dismisses that
 * dialog.
 */
package ui.compliance;

import app.util.json.ResultDispatcher;

import app.download.task.DownloadTaskUtil;

import ad.download.cache.DownloadModelManager;
import ad.download.cache.DownloadModelWrapper;

public final class ShowDialogCallback implements ResultDispatcher.Callback {
    public final DownloadDialogManager manager = DownloadDialogManager.InstanceHolder.INSTANCE;
    public final long delayMs;
    public final long downloadId;

    public ShowDialogCallback(long delayMs, long downloadId) {
        this.delayMs = delayMs;
        this.downloadId = downloadId;
    }

    @Override
    public final Object onResult(Object result) {
        // The result must be a non-null Boolean; anything else throws from the cast or from
        // unboxing.
        boolean flag = (Boolean) result;
        long targetId = this.downloadId;
        if (flag) {
            // The dialog, the event and the model lookup all use downloadId.
            DownloadDialogManager.showDialog(targetId);
            DownloadModelManager mgr = DownloadModelManager.InstanceHolder.INSTANCE;
            String type = "lp_app_dialog_try_show";
            DownloadModelWrapper wrapper = mgr.buildDownloadModelWrapper(targetId);
            DownloadTaskUtil.sendEvent(
                    null, type, null, wrapper);
        } else {
            DownloadDialogManager.dismissDialog(targetId);
        }
        // Always returns null, so callers get no value back.
        return null;
    }
}
