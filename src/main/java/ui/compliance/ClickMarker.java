/*
 * Empty marker type; MarketDeeplinkCallback holds one and casts it to
 * DownloadTask.DownloadTaskCallback.
 */
package ui.compliance;

public interface ClickMarker {
}
