/*
 * On each status change it finds the matching native model, and does nothing if there is none. The
 * status is copied onto the model, and the model is handed back to the manager through
 * addNativeModel.
 */
package app.downloader.support;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.l.qp;

import ad.download.cache.DownloadModelManager;
import app.download4.NativeDownloadModel;

/**
 * The downloader's status monitor: keeps the native model's download status in step, with the
 * finish time on success (-3), and saves it.
 */
public final class DownloadStatusMonitor implements l.StatusMonitor {
    @Override
    public void b(qp info, int status) {
        NativeDownloadModel model = DownloadModelManager.InstanceHolder.INSTANCE.findNativeModel(info);
        if (model == null) {
            return;
        }
        model.downloadStatus = status;
        if (status == -3) {
            // Only a -3 status writes this stamp, so later statuses of other values leave the
            // earlier finish time in place.
            model.downloadFinishTimestamp = System.currentTimeMillis();
        }
        DownloadModelManager.InstanceHolder.INSTANCE.addNativeModel(model);
    }
}
