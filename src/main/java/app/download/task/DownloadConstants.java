/*
 * Holds two integer constants for the download task package.
 */
package app.download.task;

public final class DownloadConstants {
    public static final int ENABLED_FLAG = 1;
    public static final int VERSION_CODE = 108000048;
}
