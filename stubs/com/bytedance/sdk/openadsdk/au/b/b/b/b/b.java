// Stand-in for the ad SDK's app-side play-again condition callback: it keeps the function that answers its calls.
package com.bytedance.sdk.openadsdk.au.b.b.b.b;

import android.util.SparseArray;

import java.util.function.Function;

public class b {
    private final Function<SparseArray<Object>, Object> function;

    public b(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
