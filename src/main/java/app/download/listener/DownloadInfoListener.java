/*
 * Single callback that receives a download record, an error value and an int code together.
 */
package app.download.listener;

import com.ss.android.socialbase.downloader.l.qp;
import com.ss.android.socialbase.downloader.nr.b;

/**
 * Hears about a download record together with its error and a code.
 */
public interface DownloadInfoListener {
    void b(qp downloadInfo, b error, int code);
}
