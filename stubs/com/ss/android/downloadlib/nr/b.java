package com.ss.android.downloadlib.nr;

/**
 * Stand-in for the download library's debug failure, thrown in debuggable builds.
 */
public class b extends RuntimeException {
    public b(Throwable cause) {
        super(cause);
    }
}
