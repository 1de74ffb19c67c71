/**
 * Stand-in for the ad SDK's plugin file helper: {@code b(context)} is the app's files directory,
 * {@code b(context, type)} its external files directory of that type (null when unavailable).
 */
package com.bytedance.sdk.openadsdk.api.plugin;

import android.content.Context;

import java.io.File;

public final class iz_2 {
    public static File b(Context context) {
        return context.getFilesDir();
    }

    public static File b(Context context, String type) {
        return context.getExternalFilesDir(type);
    }
}
