package com.ss.android.socialbase.downloader.b;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the downloader's app-state monitor: listeners registered with {@code b(listener)}
 * are kept until {@code iz(listener)} removes them; {@code iz()} answers whether the app is in the
 * foreground, which only a test changes ({@code setForeground}).
 */
public final class b {
    private static final b INSTANCE = new b();

    public final CopyOnWriteArrayList<b_2> listeners = new CopyOnWriteArrayList<>();
    private volatile boolean foreground;

    public static b b() {
        return INSTANCE;
    }

    public void b(b_2 listener) {
        listeners.add(listener);
    }

    public void iz(b_2 listener) {
        listeners.remove(listener);
    }

    /** Whether the app is in the foreground; set by {@code setForeground}, which tells the listeners. */
    public boolean iz() {
        return foreground;
    }

    public void setForeground(boolean value) {
        foreground = value;
        for (b_2 listener : listeners) {
            if (value) {
                listener.iz();
            } else {
                listener.qp();
            }
        }
    }

    /** App-state listener: {@code iz()} the app came to the foreground, {@code qp()} it left. */
    public interface b_2 {
        void iz();

        void qp();
    }

    /** Marker callback type. */
    public interface qp {
    }
}
