// Stand-in for the umeng SDK's debug-log helper: gives the url back unchanged.
package com.umeng.commonsdk.debug;

public final class UMLogUtils {
    public static String makeUrl(String url) {
        return url;
    }
}
