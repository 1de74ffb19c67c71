/**
 * Stand-in for the downloader's logger (logcat).
 */
package com.ss.android.socialbase.downloader.f;

import android.util.Log;

public final class b {
    public static void b(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void iz(String tag, String msg) {
        Log.i(tag, msg);
    }
}
