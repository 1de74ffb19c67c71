package app.downloader.support;

/**
 * The downloader manager's event handler (a type only: events go through DownloadHelper).
 */
public final class DownloadEventHandler {
}
