/*
 * Links a size lookup to the start of a download. When the content length is known,
 * onContentLengthResolved wraps the model and its settings in a fresh NativeDownloadModel. That
 * model is stamped with the size and the click time, then handed to the owning task's doStart.
 */
package app.download3;

import java.util.concurrent.atomic.AtomicBoolean;

import app.download2.DownloadInfo;
import app.download2.DownloadState;
import app.download2.DownloadTask;
import app.download4.NativeDownloadModel;

/**
 * One APK size request of a download task, answered once ({@code handled}): the download then
 * starts with the size recorded on its model.
 */
public final class ApkSizeRequest {
    public final AtomicBoolean handled = new AtomicBoolean(false);
    public final app.download3.DownloadTask task;

    public ApkSizeRequest(app.download3.DownloadTask task) {
        this.task = task;
    }

    public void onContentLengthResolved(DownloadTask model, long contentLength, DownloadInfo config,
                                        DownloadState controller,
                                        com.ss.android.socialbase.downloader.yo.b listener) {
        NativeDownloadModel nativeModel = new NativeDownloadModel(model, config, controller, 0);
        // The size and time are set before doStart, which saves the model under the new download
        // id.
        nativeModel.clickDownloadSize = contentLength;
        nativeModel.clickDownloadTime = System.currentTimeMillis();
        task.doStart(nativeModel, listener);
    }
}
