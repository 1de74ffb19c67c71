package com.ss.android.socialbase.downloader.l;

/**
 * Stand-in for the downloader's download record: id {@code l()}, URL {@code vt()}, extra JSON text
 * {@code fm()} and status {@code yk()}.
 */
public class qp {
    public int id;
    public String url;
    public String extra;
    public int status;

    public qp(int id, String url, String extra) {
        this.id = id;
        this.url = url;
        this.extra = extra;
    }

    public int l() {
        return id;
    }

    public String vt() {
        return url;
    }

    public String fm() {
        return extra;
    }

    public int yk() {
        return status;
    }
}
