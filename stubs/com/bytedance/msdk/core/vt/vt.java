// Stand-in for the mediation SDK's ad slot (only passed through).
package com.bytedance.msdk.core.vt;

public class vt {
}
