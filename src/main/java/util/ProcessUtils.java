/*
 * From API 28 on, the name comes from the platform. Before that it comes from /proc/self/cmdline,
 * whose first entry ends at a NUL byte. Only one read of up to 256 bytes is made, so a longer name
 * is cut. A read of -1 or 0 bytes, or any exception, gives null.
 */
package util;

import android.app.Application;
import android.os.Build;

import java.io.FileInputStream;
import java.io.InputStream;

/**
 * Process helpers of the crash collector.
 */
public final class ProcessUtils {

    /** This process's name, or null when it cannot be read. */
    public static String getProcessName() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        try (InputStream in = new FileInputStream("/proc/self/cmdline")) {
            byte[] buffer = new byte[256];
            int n = in.read(buffer);
            int end = 0;
            while (end < n && buffer[end] != 0) {
                end++;
            }
            return n > 0 ? new String(buffer, 0, end) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
