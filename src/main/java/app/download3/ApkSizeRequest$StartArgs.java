/*
 * Holds the values a size request needs once it is answered: the owning ApkSizeRequest, the ad
 * model, its event settings and switches, and the downloader listener. None of them change after
 * construction.
 */
package app.download3;

import app.download2.DownloadInfo;
import app.download2.DownloadState;
import app.download2.DownloadTask;

/**
 * What a size request carries to the start: the ad model, its event settings and switches, and the
 * downloader listener.
 */
public final class ApkSizeRequest$StartArgs implements app.download3.DownloadTask.SizeCallback {
    public final ApkSizeRequest this$0;
    public final DownloadTask val$model;
    public final DownloadInfo val$config;
    public final DownloadState val$controller;
    public final com.ss.android.socialbase.downloader.yo.b val$listener;

    /**
     * DownloadTask.requestSize builds it with the task's nativeModel as config, its adConfig as
     * controller and the task's eventSender as listener.
     */
    public ApkSizeRequest$StartArgs(ApkSizeRequest request, DownloadTask model, DownloadInfo config,
                                              DownloadState controller,
                                              com.ss.android.socialbase.downloader.yo.b listener) {
        this.this$0 = request;
        this.val$model = model;
        this.val$config = config;
        this.val$controller = controller;
        this.val$listener = listener;
    }
}
