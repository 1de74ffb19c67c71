// Stand-in for the ad SDK's app-side rewarded video ad: it keeps the function that answers its calls.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.function.Function;

public class u implements TTRewardVideoAd {
    private final Function<SparseArray<Object>, Object> function;

    public u(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
