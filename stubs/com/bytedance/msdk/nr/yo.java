// Stand-in for the mediation SDK's ad-load configuration (only passed through).
package com.bytedance.msdk.nr;

public class yo {
}
