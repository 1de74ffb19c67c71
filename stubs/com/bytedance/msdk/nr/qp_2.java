// Stand-in for the mediation SDK's event reporter: reports nothing.
package com.bytedance.msdk.nr;

import android.content.Context;
import java.util.HashMap;

public final class qp_2 {
    public static void b(Context context, yo config, HashMap<Object, Object> params) {
    }
}
