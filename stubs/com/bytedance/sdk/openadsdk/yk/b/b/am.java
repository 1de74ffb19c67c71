// Stand-in for the ad SDK's app-side draw-feed ad: it keeps the function that answers its calls.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTDrawFeedAd;

import java.util.function.Function;

public class am implements TTDrawFeedAd {
    private final Function<SparseArray<Object>, Object> function;

    public am(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
