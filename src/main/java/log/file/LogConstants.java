/*
 * Path pieces and limits shared by SdkLogger and FileLogSink: LOG_ROOT_PATH is the relative folder
 * placed under external storage or the app directory, and LOG_DIR_PATH is the subfolder added
 * beneath that.
 */
package log.file;

import java.io.File;

import app.storage.AppPaths;

public final class LogConstants {

    /**
     * 8,388,608 bytes (8 MiB); initFiles uses external storage only when the reported size exceeds
     * this.
     */
    public static final long MAX_FILE_SIZE = 1024 * 1024 * 4 * 2L;
    /**
     * Used as both the flush threshold in characters and the length of the write array.
     */
    public static final int BUFFER_SIZE = 1024;

    public static final String LOG_DIR_PATH;

    static {

        // Built once, when the class loads, from whatever AppPaths.baseDir holds at that moment.
        LOG_DIR_PATH = new StringBuilder()
                .append(AppPaths.baseDir)
                .append(File.separator)
                .append("logs")
                .toString();
    }

    public static final String LOG_ROOT_PATH = new StringBuilder()
            .append("Tencent")
            .append(File.separator)
            .append("msflogs")
            .append(File.separator)
            .append("com")
            .append(File.separator)
            .append("tencent")
            .append(File.separator)
            .append("mobileqq")
            .append(File.separator)
            .toString();
}
