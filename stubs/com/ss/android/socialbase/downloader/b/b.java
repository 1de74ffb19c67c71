/**
 * Stand-in for the downloader's app-state monitor: once the downloader is set up with the app's
 * context ({@code downloader.qp.b(context)}), it follows the app's activities through the
 * application's activity lifecycle callbacks. {@code iz()} answers whether an activity of the app
 * is started; listeners registered with {@code b(listener)} hear {@code iz()} when the app comes to
 * the foreground and {@code qp()} when it leaves, until {@code iz(listener)} removes them.
 */
package com.ss.android.socialbase.downloader.b;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.concurrent.CopyOnWriteArrayList;

public final class b implements Application.ActivityLifecycleCallbacks {
    private static final b INSTANCE = new b();

    public final CopyOnWriteArrayList<b_2> listeners = new CopyOnWriteArrayList<>();

    private Application application;
    private volatile int started;

    public static b b() {
        return INSTANCE;
    }

    /** Follows the activities of the context's application (the downloader's setup calls it). */
    public static synchronized void track(Context context) {
        Application app = (Application) context.getApplicationContext();
        if (INSTANCE.application == app) return;
        if (INSTANCE.application != null) INSTANCE.application.unregisterActivityLifecycleCallbacks(INSTANCE);
        INSTANCE.application = app;
        INSTANCE.started = 0;
        app.registerActivityLifecycleCallbacks(INSTANCE);
    }

    public void b(b_2 listener) {
        listeners.add(listener);
    }

    public void iz(b_2 listener) {
        listeners.remove(listener);
    }

    /** Whether the app is in the foreground: one of its activities is started. */
    public boolean iz() {
        return started > 0;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            for (b_2 listener : listeners) listener.iz();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (started > 0 && --started == 0) {
            for (b_2 listener : listeners) listener.qp();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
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
