/**
 * Stand-in for the downloader's settings: values are read from {@code settings}, which starts empty,
 * so every read answers its default (0 or false) unless a test puts a value.
 */
package com.ss.android.socialbase.downloader.cd;

import org.json.JSONObject;

public final class b {
    private static final b INSTANCE = new b();

    public final JSONObject settings = new JSONObject();

    public static b qp() {
        return INSTANCE;
    }

    public int b(String key, int defaultValue) {
        return settings.optInt(key, defaultValue);
    }

    public boolean b(String key) {
        return settings.optInt(key, 0) == 1;
    }

    public int iz(String key) {
        return settings.optInt(key, 0);
    }
}
