/**
 * Stand-in for the downloader's per-download listener. The downloader calls {@code b(info)} on
 * start, {@code iz} when prepared, {@code qp} on progress, {@code yo} on pause, {@code b(info,
 * error)} on failure, {@code nr} on success, {@code f} on cancel and {@code l} for other states.
 */
package com.ss.android.socialbase.downloader.yo;

import com.ss.android.socialbase.downloader.l.qp;

public abstract class b {
    public void b(qp info) {
    }

    public void iz(qp info) {
    }

    public void qp(qp info) {
    }

    public void yo(qp info) {
    }

    public void b(qp info, com.ss.android.socialbase.downloader.nr.b error) {
    }

    public void nr(qp info) {
    }

    public void f(qp info) {
    }

    public void l(qp info) {
    }
}
