/**
 * Stand-in for the download library's debug failure, thrown in debuggable builds.
 */
package com.ss.android.downloadlib.nr;

public class b extends RuntimeException {
    public b(Throwable cause) {
        super(cause);
    }
}
