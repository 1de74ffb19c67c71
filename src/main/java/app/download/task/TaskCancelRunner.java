/*
 * Sets the enabled flag on the DownloadManager registered for one url in the center's
 * TaskRegistry; it does nothing for an empty url or when no entry matches.
 */
package app.download.task;

import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;

import app.download3.ApkUrlCache;
import app.download3.DownloadGlobals;
import app.download3.DownloadManager;

public final class TaskCancelRunner implements Runnable {
    public final DownloadCenter center;
    public final String url;
    public final boolean enabled;

    public TaskCancelRunner(DownloadCenter center, String url, boolean enabled) {
        this.center = center;
        this.url = url;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        TaskRegistry taskRegistry = this.center.taskPool;
        if (!TextUtils.isEmpty(url)) {
            boolean filterUrl = DownloadGlobals.getRemoteConfig().optInt("filter_download_url_key", 0) == 1;
            String resolvedUrl = ApkUrlCache.ApkUrlCacheHolder.instance.lookupFileKey(url);
            ConcurrentHashMap map = taskRegistry.tasksByUrl;
            // Key rule shared with TaskRegistry.updateTask: with the switch at 1 and lookupFileKey
            // giving k1 for u, map.get(k1) is used; with the switch off or an empty lookup,
            // map.get(u) is used.
            DownloadManager downloadManager = (DownloadManager) (filterUrl && !TextUtils.isEmpty(resolvedUrl)
                    ? map.get(resolvedUrl) : map.get(url));
            if (downloadManager != null) {
                downloadManager.setEnabled(this.enabled);
            }
        }
    }
}
