/**
 * Stand-in for the downloader's download error.
 */
package com.ss.android.socialbase.downloader.nr;

public class b extends Exception {
}
