/*
 * One shared instance holds, as public fields, the handlers and the app-link chain that the
 * download center sets, and other classes read these fields directly (DownloaderCallback takes
 * appLinkHandlerChain from here). The static lookup and initDownloader both get their folder from
 * DownloadGlobals.getDownloadDir, so records are saved to and looked up in the same directory.
 */
package app.downloader;

import android.content.Context;

import com.ss.android.socialbase.downloader.downloader.l;
import com.ss.android.socialbase.downloader.l.qp;

import app.applink2.AppLinkHandlerChain;
import app.download.task.TaskHooks;
import app.download3.DownloadGlobals;
import app.downloader.support.DownloadEventHandler;
import app.downloader.support.DownloadStatusMonitor;
import app.support.ContextHelper;

/**
 * The download center's hold on the downloader: the handlers it set, the app-link chain run before
 * installs, and the one-time set-up flag.
 */
public final class DownloaderManager {
    /**
     * Volatile, so a write of the set-up flag on one thread is read fresh on other threads.
     */
    public static volatile boolean initialized;
    private static final DownloaderManager INSTANCE = new DownloaderManager();

    public DownloadEventHandler eventHandler;
    public ContextHelper contextHelper;
    public TaskHooks hooks;
    public DownloadStatusMonitor statusMonitor;
    public AppLinkHandlerChain appLinkHandlerChain;

    public static DownloaderManager getInstance() {
        return INSTANCE;
    }

    /** The downloader's record of this URL, or null. */
    public static qp getDownloadInfo(Context context, String url) {
        // Passes the same download directory that initDownloader assigns as the save folder.
        return l.iz(context).iz(url, DownloadGlobals.getDownloadDir());
    }

    /** Points the downloader at the download folder. */
    public void initDownloader() {
        l.iz(DownloadGlobals.getContext()).saveDir = DownloadGlobals.getDownloadDir();
    }
}
