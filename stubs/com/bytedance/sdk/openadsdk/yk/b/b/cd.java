// Stand-in for the ad SDK's app-side express ad: it keeps the function that answers its calls.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

public class cd implements TTNativeExpressAd {
    private final Function<SparseArray<Object>, Object> function;

    public cd(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
