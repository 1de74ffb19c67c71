// Stand-in for the ad SDK's draw-feed ad on the SDK side: it answers the app-side ad's calls itself.
package com.bytedance.sdk.openadsdk.yk.qp.iz;

import android.util.SparseArray;

import java.util.function.Function;

public interface k extends Function<SparseArray<Object>, Object> {
}
