/*
 * A fixed DownloadState with status and progress both 0, whose start, retry and pause hooks do
 * nothing. Its flags are not all false: it reports resumable, finished, enabled and visible as
 * true, and canceled, failed and silent as false.
 */
package app.download2;

/**
 * Null Object implementation of {@link DownloadState}.
 * All operations are no-ops.
 */
@Deprecated
public final class NullDownloadState implements DownloadState {

    @Override
    public void onStart() {
    }

    @Override
    public int getStatus() {
        return 0;
    }

    @Override
    public void onRetry() {
    }

    @Override
    public boolean isCanceled() {
        return false;
    }

    @Override
    public int getProgress() {
        return 0;
    }

    @Override
    public void onPause() {
    }

    @Override
    public boolean isResumable() {
        return true;
    }

    /**
     * Reports finished even though getProgress returns 0.
     */
    @Override
    public boolean isFinished() {
        return true;
    }

    @Override
    public boolean isFailed() {
        return false;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    @Override
    public boolean isSilent() {
        return false;
    }
}
