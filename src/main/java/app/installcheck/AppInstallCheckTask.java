/*
 * Decides whether a model needs an install check and reports the answer once through
 * TaskCallback.onResult. The check runs only when LinkOptimiseChecker.canOptimise rejects the
 * model and app_link_opt_switch is 1; every other path reports false. The checked path may call
 * JsonUtils.bringToForeground, records the result on the model and sets its check count. When the
 * second b.b().iz() read is false, it also schedules a DelayedCheckTask.
 */
package app.installcheck;

import android.os.Build;

import com.ss.android.socialbase.downloader.b.b;

import app.download.task.TaskCallback;

import app.download4.NativeDownloadModel;

import app.util.json.JsonUtils;
import app.util.SettingsReader;

public final class AppInstallCheckTask implements Runnable {
    public final NativeDownloadModel info;
    public final TaskCallback callback;

    public AppInstallCheckTask(NativeDownloadModel info, TaskCallback callback) {
        this.info = info;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean canOptimize = LinkOptimiseChecker.canOptimise(info);
        boolean needsInstallCheck = false;
        if (!canOptimize) {
            int optimiseState = LinkOptimiseState.state;
            if (SettingsReader.getInstance(info).getInt("app_link_opt_switch") == 1) {
                OptimiseListener listener = new OptimiseListener() {};
                boolean alreadyForeground = b.b().iz();
                if (!alreadyForeground && Build.VERSION.SDK_INT >= 29) {
                    JsonUtils.bringToForeground();
                }
                boolean isForegroundAfter = b.b().iz();
                // needsInstallCheck is true only for a false-then-true change across the
                // bringToForeground call.
                if (!alreadyForeground && isForegroundAfter) {
                    needsInstallCheck = true;
                }

                if (info != null) {
                    info.isInstalled = needsInstallCheck;
                }
                callback.onResult(needsInstallCheck);

                if (info != null) {
                    // The count comes from app_link_check_count, with 10 passed to getInt as the
                    // default.
                    LinkOptimiseState.setCheckCount(info,
                            SettingsReader.getInstance(info).getInt("app_link_check_count", 10));

                    if (!isForegroundAfter) {
                        long now = System.currentTimeMillis();
                        b.b().b(new DelayedCheckTask(info, now, listener));
                    }
                }
                return;
            }
        }
        callback.onResult(false);
    }

}
