package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

/**
 * Stand-in for the downloader's global setup: {@code b(context)} keeps the context that
 * {@code nt()} returns.
 */
public final class qp {
    private static Context context;

    public static void b(Context ctx) {
        context = ctx;
    }

    public static Context nt() {
        return context;
    }
}
