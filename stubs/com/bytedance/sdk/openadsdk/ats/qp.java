/**
 * Stand-in for the ad SDK's preferences accessor: {@code b(context, name, mode)} opens the named
 * preferences of the context.
 */
package com.bytedance.sdk.openadsdk.ats;

import android.content.Context;
import android.content.SharedPreferences;

public final class qp {
    public static SharedPreferences b(Context context, String name, int mode) {
        return context.getSharedPreferences(name, mode);
    }
}
