package com.ss.android.socialbase.downloader.yo;

/**
 * Stand-in for the downloader's task info type (a type only).
 */
public class m {
}
