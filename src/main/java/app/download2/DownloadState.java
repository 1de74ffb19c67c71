/*
 * Exposes a download's status, progress and boolean flags, plus start, retry and pause hooks;
 * NullDownloadState implements it with fixed values.
 */
package app.download2;

/**
 * Download state.
 */
public interface DownloadState {
    void onStart();

    int getStatus();

    void onRetry();

    boolean isCanceled();

    int getProgress();

    void onPause();

    boolean isResumable();

    boolean isFinished();

    boolean isFailed();

    boolean isEnabled();

    boolean isVisible();

    boolean isSilent();
}
