/*
 * Keeps waiting callbacks in one static ConcurrentHashMap that every thread shares. Like any
 * ConcurrentHashMap, it rejects null keys and null values.
 */
package app.util;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.callback.VoidCallback;

/**
 * Callbacks waiting for the delegate activity's answer (a permission request), by key.
 */
public final class PendingRegistry {
    public static final Map<String, PendingCallback> pendingCallbacks = new ConcurrentHashMap<>();

    public interface PendingCallback extends VoidCallback {
    }
}
