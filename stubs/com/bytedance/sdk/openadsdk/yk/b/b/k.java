// Stand-in for the ad SDK's app-side feed ad: it keeps the function that answers its calls.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFeedAd;

import java.util.function.Function;

public class k implements TTFeedAd {
    private final Function<SparseArray<Object>, Object> function;

    public k(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
