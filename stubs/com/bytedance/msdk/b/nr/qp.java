// Stand-in for the mediation SDK's logger: logs nothing.
package com.bytedance.msdk.b.nr;

public final class qp {
    public static void b(String tag, String message) {
    }
}
