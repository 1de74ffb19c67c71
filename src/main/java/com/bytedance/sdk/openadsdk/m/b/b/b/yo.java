/*
 * Adapts a NativeAdListener to a Function that receives event SparseArrays. b reads the code under
 * key -99999987 and handles two cases. The error case calls onError. The load case converts each
 * list element with jc.b, wraps it in v, and passes the list to onNativeAdLoad. The sender class
 * m.b.iz.b.nr writes these same codes.
 */
package com.bytedance.sdk.openadsdk.m.b.b.b;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.yk.b.b.jc;
import com.bytedance.sdk.openadsdk.yk.b.b.v;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class yo implements Function {
    private final TTAdNative.NativeAdListener b;

    public Object b(SparseArray<Object> event) {
        if (b == null) {
            // Returns before parsing when no listener was given.
            return null;
        }
        SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(event);
        // Example: code 143101 with slot 0 = 7 and slot 1 = "x" calls onError(7, "x"); missing
        // slots give 0 and null.
        switch (reader.intValue(-99999987, 0)) {
            case 143101: {
                // 通用错误，并回调给客户端
                int code = reader.intValue(0, 0);
                String message = reader.stringValue(1, null);
                b.onError(code, message);
                break;
            }
            case 143102: {
                List<Object> data1 = reader.objectValue(0, List.class);
                // A missing list becomes an empty one, so onNativeAdLoad still fires, with zero
                // ads.
                if (data1 == null) data1 = new ArrayList<Object>(0);
                List<TTNativeAd> ret2 = new ArrayList<TTNativeAd>();
                for (Object item : data1) {
                    // Elements keep their input order in the list handed to the listener.
                    ret2.add(new v(jc.b(item)));
                }
                b.onNativeAdLoad(ret2);
                break;
            }
        }
        return null;
    }

    public yo(TTAdNative.NativeAdListener nativeAdListener) {
        this.b = nativeAdListener;
    }

    @Override
    public Object apply(Object o) {
        return b((SparseArray<Object>) o);
    }
}
