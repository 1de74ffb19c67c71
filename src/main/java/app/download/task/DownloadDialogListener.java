/*
 * Handles the outcomes of the landing-page confirm dialog built by DownloadConfirmProvider.
 * Confirm binds the task to the download center with mode 2 and logs a confirm event. The negative
 * button and a cancel both log the cancel event under the same name.
 */
package app.download.task;

import android.content.DialogInterface;

import app.download2.DownloadInfo;
import app.download2.DownloadState;
import app.download2.DownloadTask;

import app.download.DialogCallback;

import app.download.task.DownloadTaskUtil;

public final class DownloadDialogListener implements DialogCallback.ClickListener {
    public final DownloadTask downloadInfo;
    public final DownloadInfo firstModel;
    public final DownloadState secondModel;
    public final LandingDownloadController controller;

    /**
     * 确认对话框（弹窗）监听事件
     * @param controller 下载控制器
     * @param downloadInfo 下载信息
     * @param info 下载事件
     * @param downloadState 下载状态
     */
    public DownloadDialogListener(LandingDownloadController controller, DownloadTask downloadInfo, DownloadInfo info, DownloadState downloadState) {
        this.controller = controller;
        this.downloadInfo = downloadInfo;
        firstModel = info;
        secondModel = downloadState;
    }

    @Override
    public final void onPositiveClick(DialogInterface dialogInterface) {
        String name = downloadInfo.getName();
        long time = downloadInfo.getCreatedTime();
        DownloadCenter dApi = controller.downloadCenter;
        // The local downloadInfo holds the DownloadInfo model and shadows the DownloadTask field
        // of the same name.
        DownloadInfo downloadInfo = firstModel;
        DownloadState downloadState = secondModel;
        // Mode 2 matches the direct-bind path taken when the dialog is disabled, so both routes
        // start the download the same way.
        dApi.bindTaskInfoAsync(name, time, 2, downloadInfo, downloadState);
        // this.downloadInfo is the task; the bare downloadInfo is the info model bound just above.
        DownloadTaskUtil.logDialogEvent("landing_download_dialog_confirm", this.downloadInfo, downloadInfo, downloadState);
        // The dialog is dismissed only after the bind and the log have run.
        dialogInterface.dismiss();
    }

    @Override
    public final void onNegativeClick(DialogInterface dialogInterface) {
        // Uses the cancel event name, the same as onCancel.
        DownloadTaskUtil.logDialogEvent("landing_download_dialog_cancel", downloadInfo, firstModel, secondModel);
        dialogInterface.dismiss();
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // Only logs, under the same cancel event name as onNegativeClick; it does not call dismiss
        // itself.
        DownloadTaskUtil.logDialogEvent("landing_download_dialog_cancel", downloadInfo, firstModel, secondModel);
    }
}
