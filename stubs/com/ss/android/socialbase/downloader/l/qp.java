/**
 * Stand-in for the downloader's download record: id {@code l()}, URL {@code vt()}, extra JSON text
 * {@code fm()}, status {@code yk()} (set with {@code yo(status)}), bytes so far and in all, the link
 * mode {@code qp(mode)}, and the reserve-on-Wi-Fi flag {@code vr()} that {@code lm()} clears.
 */
package com.ss.android.socialbase.downloader.l;

public class qp {
    public int id;
    public String url;
    public String extra;
    public int status;
    public long currentBytes;
    public long totalBytes;
    public int linkMode;
    public boolean reserveWifi;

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

    public void yo(int status) {
        this.status = status;
    }

    public void qp(int mode) {
        this.linkMode = mode;
    }

    public boolean vr() {
        return reserveWifi;
    }

    public void lm() {
        reserveWifi = false;
    }
}
