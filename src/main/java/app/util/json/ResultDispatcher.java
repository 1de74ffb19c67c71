/*
 * Posts to the main looper, so onResult runs on the UI thread after dispatch returns, even when
 * dispatch is called from that thread. The value onResult returns is dropped.
 */
package app.util.json;

import android.os.Handler;
import android.os.Looper;

/**
 * Hands a result to a callback on the main thread.
 */
public final class ResultDispatcher {
    public static void dispatch(final Object result, final Callback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onResult(result);
            }
        });
    }

    public interface Callback {
        Object onResult(Object result);
    }
}
