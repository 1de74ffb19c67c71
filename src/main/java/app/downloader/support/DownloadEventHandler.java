package app.downloader.support;

/**
 * The downloader manager's event handler (a type only: events go through DownloadHelper2).
 */
public final class DownloadEventHandler {
}
