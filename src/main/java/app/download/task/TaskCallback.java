/*
 * Single-method callback that delivers a boolean outcome to its caller.
 */
package app.download.task;

/**
 * Receives a yes/no result (an install check, a pause or resume request).
 */
public interface TaskCallback {
    void onResult(boolean result);
}
