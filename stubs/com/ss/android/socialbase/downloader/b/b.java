package com.ss.android.socialbase.downloader.b;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the downloader's app-state monitor: listeners registered with {@code b(listener)}
 * are kept until {@code iz(listener)} removes them; {@code iz()} answers that the app is not in the
 * foreground. It never reports a state change itself.
 */
public final class b {
    private static final b INSTANCE = new b();

    public final CopyOnWriteArrayList<b_2> listeners = new CopyOnWriteArrayList<>();

    public static b b() {
        return INSTANCE;
    }

    public void b(b_2 listener) {
        listeners.add(listener);
    }

    public void iz(b_2 listener) {
        listeners.remove(listener);
    }

    /** Whether the app is in the foreground (never, here). */
    public boolean iz() {
        return false;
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
