/*
 * Sums sizes depth-first by recursion. A directory whose listing fails, so that listFiles gives
 * null, adds 0 for its contents. For example, a folder holding files of 10 and 20 bytes plus an
 * empty subfolder gives 30.
 */
package util;

import java.io.File;

/**
 * File helpers of the crash collector.
 */
public final class FileUtils {

    /** Bytes in the file or, for a directory, in everything under it; 0 for null or missing. */
    public static long getDirSize(File file) {
        if (file == null || !file.exists()) {
            return 0L;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0L;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }
}
