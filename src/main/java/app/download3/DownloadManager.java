/*
 * Contract for creating and looking up download tasks, toggling the manager on or off, and
 * reporting download activity and the last update time.
 */
package app.download3;

import android.content.Context;

public interface DownloadManager {
    void clearAll();

    DownloadTask getTask(long taskId);

    void setEnabled(boolean enabled);

    boolean hasTask(int taskId);

    DownloadTask createTask(Context context);

    boolean isDownloading();

    long getLastUpdateTime();
}
