package app.hooks;

import com.ss.android.socialbase.downloader.downloader.qp;

/**
 * The host's download hook given to the downloader at set-up (adds nothing to its defaults).
 */
public final class DownloadHook implements qp.Hook {
}
