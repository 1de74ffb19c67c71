/*
 * Runnable that moves the download manager for a URL key into the registry's pending list when it
 * has a task for the given mode. Every five minutes it also prunes pending managers that are idle
 * and stale. It reads and changes owner.taskPool's tasksByUrl, pendingTasks and timestamp, plus
 * the two URL maps of ApkUrlCache.
 */
package app.download.task;

import android.text.TextUtils;

import app.download3.ApkUrlCache;
import app.download3.DownloadGlobals;
import app.download3.DownloadManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 等待检查任务
 */
public final class PendingCheckTask implements Runnable {
    public final DownloadCenter owner;
    public final String key;
    public final int mode;

    public PendingCheckTask(DownloadCenter owner, String key, int mode) {
        this.owner = owner;
        this.key = key;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // 检查等待中的任务
        DownloadManager downloadManager;
        TaskRegistry registry = owner.taskPool;
        if (!TextUtils.isEmpty(key)) {
            JSONObject remoteConfig = DownloadGlobals.getRemoteConfig();
            // 是否按下载地址对应的key查找任务
            boolean filterByUrlKey = remoteConfig.optInt("filter_download_url_key", 0) == 1;
            ApkUrlCache apkCache = ApkUrlCache.ApkUrlCacheHolder.instance;
            String fileKey = apkCache.lookupFileKey(key);
            // 先通过Url获取任务
            downloadManager = (DownloadManager) registry.tasksByUrl.get(filterByUrlKey && !TextUtils.isEmpty(fileKey) ? fileKey : key);
            if (downloadManager != null) {
                // 任务匹配该模式时，加入等待队列
                if (downloadManager.hasTask(mode)) {
                    registry.pendingTasks.add(downloadManager);
                    // 匹配成功后移除
                    if (filterByUrlKey && !TextUtils.isEmpty(fileKey)) {
                        registry.tasksByUrl.remove(fileKey);
                        // Several URLs can map to one file key, so every fileKeyByUrl entry whose
                        // value equals it is removed through the iterator, and its URL is also
                        // removed from apkNameByUrl.
                        Iterator<Map.Entry<String, String>> iterator = apkCache.fileKeyByUrl.entrySet().iterator();
                        while (iterator.hasNext()) {
                            Map.Entry<String, String> next = iterator.next();
                            String nextKey = next.getValue();
                            boolean equals = TextUtils.equals(nextKey, fileKey);
                            if (equals) {
                                iterator.remove();
                                apkCache.apkNameByUrl.remove(next.getKey());
                            }
                        }
                    } else {
                        registry.tasksByUrl.remove(key);
                    }
                }
                // 清理等待的任务(5分钟)
                long now = System.currentTimeMillis();
                // 300000 ms is five minutes; this cleanup runs only when a manager was found for
                // the key, and it resets the timestamp before scanning.
                boolean cleanupDue = now - registry.timestamp >= 300000;
                if (cleanupDue) {
                    registry.timestamp = now;
                    CopyOnWriteArrayList<DownloadManager> list = registry.pendingTasks;
                    if (!list.isEmpty()) {
                        long timeNow = System.currentTimeMillis();
                        ArrayList expiredTasks = new ArrayList<>();
                        for (DownloadManager dm : list) {
                            // Managers still downloading are never pruned, whatever their age.
                            if (!dm.isDownloading()) {
                                long lastUpdate = dm.getLastUpdateTime();
                                // An idle manager last updated more than five minutes ago is
                                // cleared and collected for removal.
                                if (timeNow - lastUpdate > 300000) {
                                    dm.clearAll();
                                    expiredTasks.add(dm);
                                }
                            }
                        }
                        if (!expiredTasks.isEmpty()) {
                            // Removal happens after the loop in a single removeAll.
                            list.removeAll(expiredTasks);
                        }
                    }
                }
            }
        }
    }
}
