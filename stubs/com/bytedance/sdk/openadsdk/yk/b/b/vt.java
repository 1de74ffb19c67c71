// Stand-in for the ad SDK's app-side full-screen video ad: it keeps the function that answers its calls.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.function.Function;

public class vt implements TTFullScreenVideoAd {
    private final Function<SparseArray<Object>, Object> function;

    public vt(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
