// Stand-in for the mediation SDK's load callback (only passed through).
package com.bytedance.msdk.iz;

public interface qp {
}
