/*
 * Receives a ResultInfo on success or on failure; both callbacks declare it non-null.
 */
package app.callback;

import androidx.annotation.NonNull;

import app.download.ResultInfo;

/**
 * Result listener with success/failure callbacks.
 */
public interface ResultListener {
    void onSucceeded(@NonNull ResultInfo state);
    void onFailed(@NonNull ResultInfo state);
}
