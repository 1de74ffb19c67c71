/*
 * Each install posts up to two runnables to the registry's main handler. An InstalledNotifier is
 * posted for the model's task only when there is a model for the package and a task for its
 * download URL. A ListenerDispatcher is always posted. Both run later on the main thread, and
 * since they share one handler, the task's notice runs before the general dispatch.
 */
package app.listener;

import com.ss.android.socialbase.downloader.l.qp;

import ad.download.cache.DownloadModelManager;
import app.download.task.ListenerDispatcher;
import app.download.task.TaskRegistry;
import app.download3.DownloadTask;
import app.download3.InstalledNotifier;
import app.download4.NativeDownloadModel;
import app.install.InstallListener;

/**
 * Hears the system install a package: the model manager is asked for the package's model (which
 * also keeps the install for the hijack check); the model's download task tells its listeners
 * (onInstalled) and the registry's install listeners are told, on the main thread.
 */
public final class DownloadMonitorListener implements InstallListener {
    @Override
    public void onInstall(qp downloadInfo, String packageName) {
        TaskRegistry registry = TaskRegistry.getInstance();
        NativeDownloadModel model = DownloadModelManager.InstanceHolder.INSTANCE.findNativeModelByPackageName(packageName);
        if (model != null) {
            DownloadTask task = registry.getTask(model.downloadUrl);
            if (task != null) {
                registry.mainHandler.post(new InstalledNotifier(task));
            }
        }
        registry.mainHandler.post(new ListenerDispatcher(registry, downloadInfo, packageName));
    }
}
