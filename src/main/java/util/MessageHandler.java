/*
 * Delivers every message on the given looper's thread to one callback; with a null callback,
 * messages are dropped. The callback runs on that thread, so blocking it stalls every other
 * message of the looper.
 */
package util;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * A handler that passes each message to its callback.
 */
public class MessageHandler extends Handler {
    public final Callback callback;

    public MessageHandler(Looper looper, Callback callback) {
        super(looper);
        this.callback = callback;
    }

    @Override
    public void handleMessage(Message msg) {
        if (callback != null) {
            callback.handleMessage(msg);
        }
    }

    public interface Callback {
        void handleMessage(Message msg);
    }
}
