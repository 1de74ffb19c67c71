package app.callback;

/**
 * Callback with void return type.
 */
public interface VoidCallback {

    /** Called when the operation completes. */
    void onFinish();

    /** Called when the operation completes with a message. */
    void onFinishWithMessage(String message);
}
