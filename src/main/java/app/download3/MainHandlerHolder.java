/*
 * Holds a static singleton slot and a Handler field, both null until assigned elsewhere.
 */
package app.download3;

import android.os.Handler;

/**
 * Handler 持有器
 */
public final class MainHandlerHolder {
    public static volatile MainHandlerHolder instance = null;
    public Handler mainHandler = null;
}
