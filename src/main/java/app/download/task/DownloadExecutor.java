/*
 * Process-wide singleton around one single-thread executor, so asynchronous tasks run one at a
 * time in submission order.
 */
package app.download.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The download manager's background thread.
 */
public final class DownloadExecutor {
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    /**
     * Holder-class idiom: JVM class initialisation builds INSTANCE once, on first access to
     * InstanceHolder.
     */
    public static final class InstanceHolder {
        public static final DownloadExecutor INSTANCE = new DownloadExecutor();
    }

    /** Runs the task on the background thread, or at once on this thread when {@code async} is false. */
    public void execute(Runnable task, boolean async) {
        if (async) {
            executor.execute(task);
        } else {
            task.run();
        }
    }
}
