/*
 * Runs when the model for a pause request is ready. It first tries to refetch the task's missing
 * downloader info when the "fix_handle_pause" setting allows it. It then notifies the pause on the
 * task's status notifier and picks one of two paths. One path calls lm on the downloader and
 * reports "pause_reserve_wifi_cancel_on_wifi". The other reports the pause click, stamps the pause
 * time and hands downloadId and status to the task's handlePauseResult.
 */
package app.download3;

import com.ss.android.socialbase.downloader.cd.b;
import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.jc.f;
import com.ss.android.socialbase.downloader.l.qp;

import modelcallback.ModelCallback;

import app.download.task.DownloadTaskUtil;

import app.download4.NativeDownloadModel;

/**
 * 下载暂停回调
 */
public final class DownloadTask$PauseCallback implements ModelCallback {
    public final DownloadTask downloadTask;
    public final NativeDownloadModel model;
    public final int downloadId;
    public final boolean paused;
    public final int status;

    public DownloadTask$PauseCallback(
        DownloadTask downloadTask,
        int downloadId,
        boolean paused,
        NativeDownloadModel model,
        int status) {
        this.downloadTask = downloadTask;
        this.downloadId = downloadId;
        this.paused = paused;
        this.model = model;
        this.status = status;
    }

    @Override
    public final void onModelReady(NativeDownloadModel info) {
        // The refetch happens only when downloadInfo is null and the setting is on. Otherwise
        // downloadInfo can remain null and notifyPause receives null.
        if (downloadTask.downloadInfo == null && b.qp().b("fix_handle_pause")) {
            downloadTask.downloadInfo
                = l.iz(DownloadGlobals.getContext()).am(downloadId);
        }
        qp downloader = downloadTask.downloadInfo;
        downloadTask.statusNotifier.notifyPause(downloader, paused);
        // This branch needs a non-null downloadInfo plus both further checks. If any of them
        // fails, including a null downloadInfo, the else branch runs.
        if (downloadTask.downloadInfo != null
            && f.iz(DownloadGlobals.getContext())
            && downloadTask.downloadInfo.vr()) {
            downloadTask.downloadInfo.lm();
            DownloadTaskUtil.reportModelEvent(
                null,
                "pause_reserve_wifi_cancel_on_wifi",
                null,
                model
            );
        } else {
            PauseClickReporter helper = PauseClickReporter.Holder.INSTANCE;
            app.download2.DownloadTask item = downloadTask.downloadItem;
            qp qp = downloadTask.downloadInfo;
            helper.getClass();
            PauseClickReporter.onDownloadPaused(item, qp);
            // The timestamp goes on the model passed to this callback, not on the constructor's
            // model field.
            info.downloadPauseTimestamp = System.currentTimeMillis();
            // Reached only on the else path, so the first branch never calls handlePauseResult.
            downloadTask.handlePauseResult(downloadId, status);
        }
    }
}
