/**
 * Stand-in for the downloader: one instance per process. It keeps download records ({@code records},
 * by id; {@code am(id)}, {@code iz(url, dir)}) and each download's listener, but downloads nothing:
 * {@code start} only makes the record, and a test moves it on with {@code report(id, status, bytes,
 * total)} (the downloader's progress) and {@code installed(id, package)} (the system's install).
 * Pause, resume and cancel change the status and tell the listener; {@code install} asks the install
 * hook ({@code impls.au}) and keeps the id in {@code installRequests}; {@code head} answers with the
 * headers put in {@code headers} for the URL (none by default).
 */
package com.ss.android.socialbase.downloader.downloader;

import android.content.Context;
import android.text.TextUtils;

import com.ss.android.socialbase.downloader.impls.au;
import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.yo.b;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.install.InstallListener;

public final class l {
    private static final l INSTANCE = new l();

    public final ConcurrentHashMap<Integer, qp> records = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<Integer, b> listeners = new ConcurrentHashMap<>();
    public final ConcurrentHashMap<String, Map<String, String>> headers = new ConcurrentHashMap<>();
    public final List<StatusMonitor> monitors = new CopyOnWriteArrayList<>();
    public final List<InstallListener> installListeners = new CopyOnWriteArrayList<>();
    public final List<Integer> installRequests = new CopyOnWriteArrayList<>();
    private final AtomicInteger nextId = new AtomicInteger(100);
    public volatile String saveDir;

    public static l iz(Context context) {
        return INSTANCE;
    }

    public qp am(int id) {
        return records.get(id);
    }

    /** The record of this URL, whatever folder it is saved in. */
    public qp iz(String url, String dir) {
        for (qp record : records.values()) {
            if (TextUtils.equals(record.url, url)) {
                return record;
            }
        }
        return null;
    }

    public void b(StatusMonitor monitor) {
        monitors.add(monitor);
    }

    public void b(InstallListener listener) {
        installListeners.add(listener);
    }

    /** Makes (or reuses) the record of the URL and sets its listener; null for an empty URL. */
    public qp start(String url, String extra, b listener) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        qp record = iz(url, saveDir);
        if (record == null) {
            record = new qp(nextId.incrementAndGet(), url, extra);
            records.put(record.id, record);
        }
        if (listener != null) {
            listeners.put(record.id, listener);
        }
        return record;
    }

    public void head(String url, com.ss.android.socialbase.downloader.k.g callback) {
        Map<String, String> map = headers.get(url);
        callback.b(map != null ? map : Collections.<String, String>emptyMap());
    }

    public boolean pause(int id) {
        qp record = records.get(id);
        if (record == null || record.status < 1 || record.status > 8) {
            return false;
        }
        report(id, -2, record.currentBytes, record.totalBytes);
        return true;
    }

    public boolean resume(int id) {
        qp record = records.get(id);
        if (record == null || record.status != -2) {
            return false;
        }
        report(id, 4, record.currentBytes, record.totalBytes);
        return true;
    }

    public void cancel(int id) {
        qp record = records.get(id);
        if (record != null) {
            report(id, -4, 0, record.totalBytes);
        }
    }

    public void install(final int id) {
        qp record = records.get(id);
        Runnable go = new Runnable() {
            @Override
            public void run() {
                installRequests.add(id);
            }
        };
        if (record != null && au.interceptor != null) {
            au.interceptor.b(record, go);
        } else if (record != null) {
            go.run();
        }
    }

    /** Test driver: the download moves to {@code status} with these byte counts. */
    public void report(int id, int status, long currentBytes, long totalBytes) {
        qp record = records.get(id);
        if (record == null) {
            return;
        }
        record.status = status;
        record.currentBytes = currentBytes;
        record.totalBytes = totalBytes;
        for (StatusMonitor monitor : monitors) {
            monitor.b(record, status);
        }
        b listener = listeners.get(id);
        if (listener == null) {
            return;
        }
        switch (status) {
            case 1: listener.b(record); break;
            case 2: listener.iz(record); break;
            case 4: listener.qp(record); break;
            case -2: listener.yo(record); break;
            case -1: listener.b(record, new com.ss.android.socialbase.downloader.nr.b()); break;
            case -3: listener.nr(record); break;
            case -4: listener.f(record); break;
            default: listener.l(record); break;
        }
    }

    /** Test driver: the system installed {@code packageName} (from download {@code id}, if known). */
    public void installed(int id, String packageName) {
        for (InstallListener listener : installListeners) {
            listener.onInstall(records.get(id), packageName);
        }
    }

    /** The downloader's status monitor: told every status change of every download. */
    public interface StatusMonitor {
        void b(qp info, int status);
    }
}
