package app.callback;

/**
 * Callback for error/exception reporting.
 */
public interface ErrorCallback {

    /** Called when an error occurs. */
    void onError(String message);

    /** Called when an exception occurs. */
    void onException(Throwable throwable);
}
