/*
 * Holds the process-wide download entries. tasksByUrl maps a key to a DownloadManager or
 * DownloadTask, and pendingTasks is a pool of managers taken from the front. references holds
 * InstallListener objects, or SoftReferences to them, that ListenerDispatcher walks. Entries are
 * keyed either by a file key or by the info's name, and the key-taking paths also record the first
 * key seen for each url in ApkUrlCache.fileKeyByUrl. updateTask and getTask map a url back to its
 * key using the filter_download_url_key switch and lookupFileKey.
 */
package app.download.task;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import app.callback.ItemClickListener;
import app.callback.ToggleCallback;
import app.download2.DownloadInfo;
import app.download2.DownloadListener;
import app.download2.DownloadState;
import app.download3.ApkUrlCache;
import app.download3.DownloadGlobals;
import app.download3.DownloadManager;
import app.download3.DownloadTask;

public final class TaskRegistry {
    public static volatile TaskRegistry instance;
    /**
     * Raw map whose values are read back as DownloadManager; getTask returns only those that are
     * DownloadTask instances.
     */
    public final ConcurrentHashMap tasksByUrl;
    /**
     * Read and removed only at index 0, so pooled managers are handed out from the front.
     */
    public final CopyOnWriteArrayList pendingTasks;
    public final CopyOnWriteArrayList<Object> references;
    public final Handler mainHandler;
    public long timestamp;

    public TaskRegistry() {
        this.pendingTasks = new CopyOnWriteArrayList<>();
        this.tasksByUrl = new ConcurrentHashMap<>();
        this.references = new CopyOnWriteArrayList<>();
        this.mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * Created once under the class lock; the field is volatile so the unlocked check sees a
     * complete registry.
     */
    public static TaskRegistry getInstance() {
        if (instance == null) {
            synchronized (TaskRegistry.class) {
                if (instance == null) {
                    instance = new TaskRegistry();
                }
            }
        }
        return instance;
    }

    /**
     * Takes the front pooled manager, builds a task on it under urlKey and records urlKey for the
     * info's name; with an empty pool it falls through to createTask. Being synchronized, the size
     * check and remove(0) cannot interleave with the other pool method.
     */
    public final synchronized void reuseOrCreateTask(Context context, int id, DownloadListener listener,
            app.download2.DownloadTask downloadInfo, String urlKey) {
        if (this.pendingTasks.size() <= 0) {
            createTask(context, id, listener, downloadInfo, urlKey);
            return;
        }
        DownloadManager downloadManagerRemove = (DownloadManager) this.pendingTasks.remove(0);
        DownloadTask taskCreateTask = downloadManagerRemove.createTask(context);
        taskCreateTask.addListener(id, listener);
        taskCreateTask.setDownloadInfo(downloadInfo);
        taskCreateTask.setUrlKey(urlKey);
        taskCreateTask.prepare();
        // Any entry already under urlKey is replaced; urlKey must be non-null, as
        // ConcurrentHashMap rejects null keys.
        this.tasksByUrl.put(urlKey, downloadManagerRemove);
        ApkUrlCache apkUrlCache = ApkUrlCache.ApkUrlCacheHolder.instance;
        String url = downloadInfo.getName();
        // Remember the first key used for this url.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(urlKey)) {
            ConcurrentHashMap<String, String> map = apkUrlCache.fileKeyByUrl;
            // First key wins: with u already mapped to k1, a later call with k2 leaves k1 in
            // place.
            if (!map.containsKey(url)) {
                map.put(url, urlKey);
            }
        }
    }

    /**
     * Like reuseOrCreateTask, but keyed by the info's name, with no url key set on the task and
     * nothing recorded in ApkUrlCache.
     */
    public final synchronized void reuseOrCreatePooled(Context context, int id, DownloadListener listener,
            app.download2.DownloadTask downloadInfo) {
        if (this.pendingTasks.size() <= 0) {
            createNewTask(context, id, listener, downloadInfo);
            return;
        }
        DownloadManager downloadManagerRemove = (DownloadManager) this.pendingTasks.remove(0);
        DownloadTask taskCreateTask = downloadManagerRemove.createTask(context);
        taskCreateTask.addListener(id, listener);
        taskCreateTask.setDownloadInfo(downloadInfo);
        taskCreateTask.prepare();
        // downloadInfo.getName() must be non-null here, since ConcurrentHashMap rejects null keys.
        this.tasksByUrl.put(downloadInfo.getName(), downloadManagerRemove);
    }

    /**
     * No-op for an empty url or when no entry matches the resolved key.
     */
    public final void updateTask(String url, long id, int action, DownloadInfo adExtra,
            DownloadState adConfig, ItemClickListener itemClickListener, ToggleCallback toggleCallback) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        boolean filterUrl = DownloadGlobals.getRemoteConfig().optInt("filter_download_url_key", 0) == 1;
        // When lookupFileKey returns empty, the raw url is used even with the switch on.
        String resolvedUrl = ApkUrlCache.ApkUrlCacheHolder.instance.lookupFileKey(url);
        // Tasks are keyed by the filtered url when the remote switch is on.
        DownloadManager downloadManager = (DownloadManager) (filterUrl && !TextUtils.isEmpty(resolvedUrl)
                ? this.tasksByUrl.get(resolvedUrl) : this.tasksByUrl.get(url));
        if (downloadManager != null) {
            DownloadTask task = downloadManager.getTask(id);
            task.setAdExtra(adExtra);
            task.setAdConfig(adConfig);
            task.setItemClickListener(itemClickListener);
            task.setToggleCallback(toggleCallback);
            // Runs after the four setters, so the action works with the values just set.
            task.handleAction(action);
        }
    }

    /**
     * Unlike the pool path, the new DownloadTask itself is configured and stored under urlKey,
     * replacing any entry there; the url-to-key record follows the same first-wins rule.
     */
    public final void createTask(Context context, int id, DownloadListener listener, app.download2.DownloadTask downloadInfo,
            String urlKey) {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.createTask(context);
        downloadTask.addListener(id, listener);
        downloadTask.setDownloadInfo(downloadInfo);
        downloadTask.setUrlKey(urlKey);
        downloadTask.prepare();
        this.tasksByUrl.put(urlKey, downloadTask);
        ApkUrlCache apkUrlCache = ApkUrlCache.ApkUrlCacheHolder.instance;
        String url = downloadInfo.getName();
        // Remember the first key used for this url.
        if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(urlKey)) {
            ConcurrentHashMap<String, String> map = apkUrlCache.fileKeyByUrl;
            if (!map.containsKey(url)) {
                map.put(url, urlKey);
            }
        }
    }

    /**
     * Creates and stores a DownloadTask under the info's name, with no url key set or recorded;
     * the name must be non-null for the map.
     */
    public final void createNewTask(Context context, int id, DownloadListener listener, app.download2.DownloadTask downloadInfo) {
        DownloadTask downloadTask = new DownloadTask();
        downloadTask.createTask(context);
        downloadTask.addListener(id, listener);
        downloadTask.setDownloadInfo(downloadInfo);
        downloadTask.prepare();
        this.tasksByUrl.put(downloadInfo.getName(), downloadTask);
    }

    /**
     * Returns null for an empty map, an empty url, no entry under the resolved key, or an entry
     * that is not a DownloadTask.
     */
    public final DownloadTask getTask(String url) {
        ConcurrentHashMap map = this.tasksByUrl;
        if (map != null && map.size() != 0 && !TextUtils.isEmpty(url)) {
            // Same key rule as updateTask: the resolved url when the switch is on and it is
            // non-empty, otherwise the raw url.
            String resolvedUrl = ApkUrlCache.ApkUrlCacheHolder.instance.lookupFileKey(url);
            DownloadManager downloadManager = (DownloadManager) map.get(
                    DownloadGlobals.getRemoteConfig().optInt("filter_download_url_key", 0) == 1
                            && !TextUtils.isEmpty(resolvedUrl) ? resolvedUrl : url);
            if (downloadManager instanceof DownloadTask) {
                return (DownloadTask) downloadManager;
            }
        }
        return null;
    }
}
