// Stand-in for the ad SDK's converter from an SDK-side ad object to the function the app-side
// ad talks to: a Function as it is, a holder's function, else the no-op handler.
package com.bytedance.sdk.openadsdk.yk.b.b;

import android.util.SparseArray;

import java.util.function.Function;
import java.util.function.Supplier;

import sparse.SparseArrayReader;

public final class jc {
    @SuppressWarnings("unchecked")
    public static Function<SparseArray<Object>, Object> b(Object object) {
        if (object instanceof Supplier) object = ((Supplier<?>) object).get();
        if (object instanceof Function) return (Function<SparseArray<Object>, Object>) object;
        return SparseArrayReader.NO_OP;
    }
}
