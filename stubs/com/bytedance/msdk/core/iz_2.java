// Stand-in for the mediation SDK's context holder: hands out the app's context.
package com.bytedance.msdk.core;

import android.content.Context;

public final class iz_2 {
    public static Context getContext() {
        return app.global.AppGlobals.context;
    }
}
