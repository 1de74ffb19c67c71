package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.l.qp;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the downloader: one instance per process; {@code am(id)} returns the record kept in
 * {@code records} under that download id, or null. It downloads nothing.
 */
public final class l {
    private static final l INSTANCE = new l();

    public final ConcurrentHashMap<Integer, qp> records = new ConcurrentHashMap<>();

    public static l iz(Context context) {
        return INSTANCE;
    }

    public qp am(int id) {
        return records.get(id);
    }
}
