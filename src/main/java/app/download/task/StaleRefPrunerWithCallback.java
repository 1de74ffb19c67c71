/*
 * Runnable bound to one TaskRegistry that also carries a download info, a download state and a
 * second download info given at construction. Its pass over the references list walks a
 * copy-on-write snapshot, so concurrent changes neither throw nor appear mid-walk.
 */
package app.download.task;

import app.download2.DownloadInfo;
import app.download2.DownloadState;
import app.install.InstallListener;

import java.lang.ref.SoftReference;

// Walks the registered listeners; soft references are only read, nothing is dispatched or removed.
public final class StaleRefPrunerWithCallback implements Runnable {
    public final TaskRegistry registry;
    public final DownloadInfo downloadInfo;
    public final DownloadState adConfig;
    public final DownloadInfo adExtra;

    public StaleRefPrunerWithCallback(TaskRegistry registry, DownloadInfo downloadInfo, DownloadState adConfig,
            DownloadInfo adExtra) {
        this.registry = registry;
        this.downloadInfo = downloadInfo;
        this.adConfig = adConfig;
        this.adExtra = adExtra;
    }

    @Override
    public final void run() {
        for (Object obj : this.registry.references) {
            // Direct InstallListener entries and any object that is not a SoftReference are passed
            // over.
            if (!(obj instanceof InstallListener) && obj instanceof SoftReference) {
                SoftReference reference = (SoftReference) obj;
                if (reference.get() instanceof InstallListener) {
                    reference.get();
                }
            }
        }
    }
}
