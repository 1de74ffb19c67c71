/*
 * Keeps the model, the check's start time and a listener as final fields. On iz it first calls
 * b.b().iz with itself, then sets the model's isInstalled flag; qp does nothing.
 */
package app.installcheck;

import com.ss.android.socialbase.downloader.b.b;

import app.download4.NativeDownloadModel;

/**
 * Waits for the app to come to the foreground after the install check started at {@code startTime};
 * then marks the model and stops listening.
 */
public final class DelayedCheckTask implements b.b_2 {
    public final NativeDownloadModel model;
    public final long startTime;
    public final OptimiseListener listener;

    public DelayedCheckTask(NativeDownloadModel model, long startTime, OptimiseListener listener) {
        this.model = model;
        this.startTime = startTime;
        this.listener = listener;
    }

    @Override
    public void iz() {
        b.b().iz(this);
        // Unlike InstallOptimiseTask, this does not check model for null, so a model must be given
        // at construction.
        model.isInstalled = true;
    }

    @Override
    public void qp() {
    }
}
