/*
 * Calls destroy after the full wait, even when the process has already exited. An interrupt ends
 * the wait early and destroys at once. As a daemon, the thread does not hold the JVM open.
 */
package shell;

/**
 * Destroys a process that is still running after {@link #TIMEOUT_MS}.
 */
public final class ProcessWatcher extends Thread {
    public static final long TIMEOUT_MS = 1000L;
    private final Process process;

    public ProcessWatcher(Process process) {
        this.process = process;
        setDaemon(true);
    }

    @Override
    public void run() {
        try {
            Thread.sleep(TIMEOUT_MS);
        } catch (InterruptedException ignored) {
        }
        process.destroy();
    }
}
