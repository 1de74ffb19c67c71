/*
 * Reads the file in 8 KB blocks into an MD5 digest, then writes each of the 16 digest bytes as two
 * lowercase hex digits, 32 characters in all. Any exception while opening, reading or hashing
 * returns null.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * MD5 of a file.
 */
public final class Md5Utils {

    /** The lowercase hex MD5 of the file at {@code path}, or null when it cannot be read. */
    public static String getMd5(String path) {
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                digest.update(buffer, 0, n);
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                // %02x pads small bytes, so 0x0a becomes "0a", and a negative byte prints as its
                // unsigned value, so -1 becomes "ff".
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            return null;
        }
    }
}
