package app.download2;

/**
 * Extends {@link DownloadListener}.
 */
public interface DownloadEventSource extends DownloadListener {
}
