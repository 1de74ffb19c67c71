package com.bytedance.sdk.component.utils;

import android.util.Log;

/**
 * Stand-in for the ad SDK's log utility; {@code b(Throwable)} writes the throwable to logcat.
 */
public final class v {
    public static void b(Throwable t) {
        Log.w("v", t);
    }
}
