/*
 * Contract for one chain step: the step receives the task and must call the callback when it is
 * finished.
 */
package app.chain;

import com.ss.android.socialbase.downloader.l.qp;

/**
 * One step of the app-link chain run before a finished download is installed; it calls
 * {@code callback.onComplete()} when done.
 */
public interface ChainHandler {
    void handle(qp task, ChainCallback callback);
}
