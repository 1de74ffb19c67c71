/**
 * Stand-in for the downloader's install hook: the one interceptor set with {@code b} is asked
 * before a finished download is installed, and runs {@code install} to go on.
 */
package com.ss.android.socialbase.downloader.impls;

import com.ss.android.socialbase.downloader.l.qp;

public final class au {
    public static volatile Interceptor interceptor;

    public static void b(Interceptor hook) {
        interceptor = hook;
    }

    public interface Interceptor {
        void b(qp info, Runnable install);
    }
}
