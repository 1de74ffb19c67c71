/*
 * Keeps pending runnables keyed by task id in a concurrent map and logs pause or resume outcomes.
 */
package app.download3;

import java.util.concurrent.ConcurrentHashMap;

import app.download.task.DownloadTaskUtil;

public final class PauseRegistry {
    public static volatile PauseRegistry instance = null;
    public ConcurrentHashMap<Long, Runnable> pendingTasks = null;

    public PauseRegistry() {
        pendingTasks = new ConcurrentHashMap<>();
    }

    public static void reportPauseState(long taskId, boolean isPause, int type) {
        DownloadTaskUtil.logPauseResult(taskId, isPause, type);
        // The list helper is initialised only when the flag is true; TaskActionCallback passes the
        // request's success result here.
        if (isPause) {
            DownloadGlobals.initList();
        }
    }
}
