/*
 * Copies a downloader record into five immutable fields that listeners read, and derives a
 * whole-number percentage from the byte counts.
 */
package app.download;

import com.ss.android.socialbase.downloader.l.qp;

/**
 * What a download listener is told about a download: its id, URL, status and bytes.
 */
public class DownloadResult {
    public final int id;
    public final String url;
    public final int status;
    public final long currentBytes;
    public final long totalBytes;

    /**
     * A null record gives id 0, url null, status 0 and zero bytes, so a result can always be
     * built.
     */
    public DownloadResult(qp info) {
        this.id = info != null ? info.l() : 0;
        this.url = info != null ? info.vt() : null;
        this.status = info != null ? info.yk() : 0;
        this.currentBytes = info != null ? info.currentBytes : 0;
        this.totalBytes = info != null ? info.totalBytes : 0;
    }

    /** Per cent done, 0 while the size is unknown. */
    public int getProgress() {
        // Multiplies in long before dividing and truncates: 1023 of 2048 bytes gives 102300 / 2048
        // = 49.
        return totalBytes > 0 ? (int) (currentBytes * 100 / totalBytes) : 0;
    }

    @Override
    public String toString() {
        return "DownloadResult{id=" + id + ", status=" + status + ", " + currentBytes + "/" + totalBytes + "}";
    }
}
