// Stand-in for the mediation SDK's ad information (only passed through).
package com.bytedance.msdk.api.b;

public class iz {
}
