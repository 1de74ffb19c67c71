/**
 * Stand-in for the downloader's global setup: {@code b(context)} keeps the context that
 * {@code nt()} returns and has the app-state monitor ({@code b.b}) follow that application's
 * activities; the download hook and the event listener are kept as they are set.
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

public final class qp {
    private static Context context;
    public static volatile Hook hook;
    public static volatile com.ss.android.socialbase.downloader.am.qp eventListener;

    public static void b(Context ctx) {
        context = ctx;
        com.ss.android.socialbase.downloader.b.b.track(ctx);
    }

    public static Context nt() {
        return context;
    }

    public static void b(Hook downloadHook) {
        hook = downloadHook;
    }

    public static void b(com.ss.android.socialbase.downloader.am.qp listener) {
        eventListener = listener;
    }

    /** The host's download hook (a type only). */
    public interface Hook {
    }
}
