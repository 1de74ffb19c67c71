package com.ss.android.socialbase.downloader.nr;

/**
 * Stand-in for the downloader's download error.
 */
public class b extends Exception {
}
