/*
 * Handles the outcome of a task request whose action code is 4, 5 or 7, keyed by the item's
 * created time. On failure it clears the matching pending flag or re-posts a pending runnable.
 * Every handled action logs its result through PauseRegistry.reportPauseState.
 */
package app.download3;

import app.download.task.TaskRegistry;

import app.download.task.TaskCallback;

import app.download.task.DownloadTaskUtil;

/**
 * 暂停设置结果回调
 */
public final class TaskActionCallback implements TaskCallback {
    public final int action;
    public final PauseRegistry registry;
    public final DownloadTask task;
    public final app.download2.DownloadTask item;

    public TaskActionCallback(PauseRegistry registry, DownloadTask task, int action, app.download2.DownloadTask item) {
        this.registry = registry;
        this.task = task;
        this.action = action;
        this.item = item;
    }

    @Override
    public final void onResult(boolean result) {
        PauseRegistry manager = this.registry;
        manager.getClass();
        // Ad models get actionState 3 before anything else, whatever the action or result.
        if (item instanceof app.downloadmodel.AdDownloadModel) {
            ((app.downloadmodel.AdDownloadModel) item).actionState = 3;
        }

        // The created time is the key used both for pendingTasks and for the logged results.
        long taskId = this.item.getCreatedTime();
        // Action codes other than 4, 5 and 7 stop after the actionState update.
        switch (this.action) {
            case 4:
                // On failure the result is logged with type 2 and the task's pause-pending flag is
                // cleared; on success it is only logged.
                if (!result) {
                    PauseRegistry.reportPauseState(taskId, false, 2);
                    this.task.setPausePending(false);
                    return;
                }
                PauseRegistry.reportPauseState(taskId, true, 2);
                return;
            case 5:
                // Same pattern as action 4, but with type 1 and clearing the resume-pending flag.
                if (!result) {
                    PauseRegistry.reportPauseState(taskId, false, 1);
                    this.task.setResumePending(false);
                    return;
                }
                PauseRegistry.reportPauseState(taskId, true, 1);
                return;
            case 7:
                // The runnable is removed before the result is checked, so it never stays in the
                // map. On failure it is posted to the main handler; on success it is dropped after
                // markPendingHandled.
                Runnable runnable = manager.pendingTasks.remove(taskId);
                if (!result) {
                    if (runnable != null) {
                        TaskRegistry.getInstance().mainHandler.post(runnable);
                    }
                    PauseRegistry.reportPauseState(taskId, false, 1);
                    return;
                }
                DownloadTaskUtil.markPendingHandled(taskId, 1);
                PauseRegistry.reportPauseState(taskId, true, 1);
                return;
        }
    }
}
