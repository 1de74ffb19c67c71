package app.download;

/**
 * What a download listener is told about a download (a type only so far).
 */
public class DownloadResult {
}
