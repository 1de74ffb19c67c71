/*
 * First step of the app-link chain: when the task is non-null and has a NativeDownloadModel,
 * passes the model's linkMode to task.qp, then completes the callback in every case so the chain
 * continues.
 */
package app.applink2;

import com.ss.android.socialbase.downloader.l.qp;

import ad.download.cache.DownloadModelManager;

import app.download4.NativeDownloadModel;

import app.chain.ChainCallback;
import app.chain.ChainHandler;

public final class AppInfoHandler implements ChainHandler {
    @Override
    public final void handle(qp task, ChainCallback callback) {
        if (task != null) {
            NativeDownloadModel model = DownloadModelManager.InstanceHolder.INSTANCE.findNativeModel(task);
            if (model != null) {
                task.qp(model.linkMode);
            }
        }
        callback.onComplete();
    }
}
