/*
 * Creates one shared DownloadLogger lazily, with double-checked locking on the class.
 */
package app.download.task;

/**
 * The download center's process-wide logger instance (created on first use).
 */
public final class DownloadLogger {
    /**
     * Volatile so that a thread skipping the lock never sees a partly constructed instance.
     */
    private static volatile DownloadLogger instance;

    public static DownloadLogger getInstance() {
        if (instance == null) {
            synchronized (DownloadLogger.class) {
                if (instance == null) {
                    instance = new DownloadLogger();
                }
            }
        }
        return instance;
    }
}
