package com.ss.android.socialbase.downloader.iz;

/**
 * Stand-in for the downloader's MIME-type setting: keeps the type of downloaded packages.
 */
public final class nr {
    public static volatile String mimeType;

    public static void b(String type) {
        mimeType = type;
    }
}
