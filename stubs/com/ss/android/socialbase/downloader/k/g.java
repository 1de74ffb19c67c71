/**
 * Stand-in for the downloader's response-header callback.
 */
package com.ss.android.socialbase.downloader.k;

import java.util.Map;

public interface g {
    void b(Map<String, String> headers);
}
