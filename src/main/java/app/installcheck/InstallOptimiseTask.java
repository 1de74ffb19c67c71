/*
 * Keeps the model and an action. On iz it first calls b.b().iz with itself, then sets the model's
 * isInstalled flag, skipping the flag when the model is null; qp does nothing.
 */
package app.installcheck;

import com.ss.android.socialbase.downloader.b.b;

import app.callback2.Action;
import app.download4.NativeDownloadModel;

/**
 * Waits for the app to come to the foreground after an install was started from the background;
 * then marks the model and stops listening.
 */
public final class InstallOptimiseTask implements b.b_2 {
    public final NativeDownloadModel model;
    public final Action action;

    public InstallOptimiseTask(NativeDownloadModel model, Action action) {
        this.model = model;
        this.action = action;
    }

    @Override
    public void iz() {
        b.b().iz(this);
        if (model != null) {
            model.isInstalled = true;
        }
    }

    @Override
    public void qp() {
    }
}
