/**
 * Stand-in for the downloader's MIME-type setting: keeps the type of downloaded packages.
 */
package com.ss.android.socialbase.downloader.iz;

public final class nr {
    public static volatile String mimeType;

    public static void b(String type) {
        mimeType = type;
    }
}
