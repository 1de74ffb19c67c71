/**
 * Stand-in for the ad SDK's log utility; {@code b(Throwable)} writes the throwable to logcat.
 */
package com.bytedance.sdk.component.utils;

import android.util.Log;

public final class v {
    public static void b(Throwable t) {
        Log.w("v", t);
    }
}
