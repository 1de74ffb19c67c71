/**
 * Stand-in for the downloader's task info type (a type only).
 */
package com.ss.android.socialbase.downloader.yo;

public class m {
}
