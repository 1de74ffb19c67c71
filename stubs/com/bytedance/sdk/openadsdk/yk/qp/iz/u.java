// Stand-in for the ad SDK's express ad on the SDK side: it holds the function that answers the
// app-side object's calls (yk.b.b.jc.b reads it).
package com.bytedance.sdk.openadsdk.yk.qp.iz;

import android.util.SparseArray;

import java.util.function.Function;
import java.util.function.Supplier;

public class u implements Supplier<Function<SparseArray<Object>, Object>> {
    private final Function<SparseArray<Object>, Object> function;

    public u(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }

    @Override
    public Function<SparseArray<Object>, Object> get() {
        return function;
    }
}
