// Stand-in for the mediation SDK's ad-load event reporter: reports nothing.
package com.bytedance.msdk.nr;

import com.bytedance.msdk.api.b.iz;
import com.bytedance.msdk.core.vt.vt;
import com.bytedance.msdk.iz.qp;
import java.util.HashMap;

public final class f {
    public static void b(yo config, iz adInfo, vt slot, qp callback, HashMap<Object, Object> params) {
    }
}
