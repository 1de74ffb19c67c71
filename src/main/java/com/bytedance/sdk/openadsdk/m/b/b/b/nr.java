/*
 * Adapts a NativeExpressAdListener to a Function that receives event SparseArrays. b takes the
 * event code from key -99999987. For the error code, slot 0 is read as an int and slot 1 as the
 * message. For the load code, slot 0 is read as a list, each element is converted via jc.b and
 * wrapped in cd, and the list goes to onNativeExpressAdLoad. The sender class m.b.iz.b.f writes
 * these same two codes.
 */
package com.bytedance.sdk.openadsdk.m.b.b.b;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.yk.b.b.cd;
import com.bytedance.sdk.openadsdk.yk.b.b.jc;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class nr implements Function {
    private final TTAdNative.NativeExpressAdListener b;

    public Object b(SparseArray<Object> event) {
        if (b == null) {
            return null;
        }
        SparseArrayBuilder.ValueReader v = MediaHelper.buildFromSparseArray(event);
        // An absent code defaults to 0 and matches neither case, so the listener is not called.
        switch (v.intValue(-99999987, 0)) {
            case 153101: {
                // 通用错误，并回调给客户端
                int code = v.intValue(0, 0);
                String message = v.stringValue(1, null);
                b.onError(code, message);
                break;
            }
            case 153102: {
                List<Object> data1 = v.objectValue(0, List.class);
                // A null list is replaced by an empty one, so the listener never receives null.
                if (data1 == null) data1 = new ArrayList<Object>(0);
                List<TTNativeExpressAd> ret2 = new ArrayList<TTNativeExpressAd>();
                for (Object item : data1) {
                    ret2.add(new cd(jc.b(item)));
                }
                b.onNativeExpressAdLoad(ret2);
                break;
            }
        }
        return null;
    }

    public nr(TTAdNative.NativeExpressAdListener nativeExpressAdListener) {
        this.b = nativeExpressAdListener;
    }

    @Override
    public Object apply(Object o) {
        // Unchecked cast; a non-SparseArray argument throws ClassCastException.
        return b((SparseArray<Object>) o);
    }
}
