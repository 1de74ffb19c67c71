// Stand-in for the ad SDK's app-side native ad: it keeps the function that answers its calls.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.function.Function;

public class v implements TTNativeAd {
    private final Function<SparseArray<Object>, Object> function;

    public v(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
