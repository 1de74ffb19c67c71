/*
 * Adapts a DrawFeedAdListener to a Function that receives event SparseArrays. apply casts its
 * argument and passes it to b, which reads the event code under key -99999987 and either reports
 * an error or builds a list of draw-feed ads for onDrawFeedAdLoad. Every path returns null.
 */
package com.bytedance.sdk.openadsdk.m.b.b.b;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.bytedance.sdk.openadsdk.yk.b.b.am;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class b implements Function {
    /**
     * May be null; b then ignores every event without parsing it.
     */
    private final TTAdNative.DrawFeedAdListener b;

    public Object b(SparseArray<Object> event) {
        if (b == null) {
            return null;
        }
        SparseArrayBuilder.ValueReader v = MediaHelper.buildFromSparseArray(event);
        // An absent code reads as 0, which matches no case, so the event is dropped.
        switch (v.intValue(-99999987, 0)) {
            case 172101: {
                // 通用错误，并回调给客户端
                int code = v.intValue(0, 0);
                String message = v.stringValue(1, null);
                b.onError(code, message);
                break;
            }
            case 172102: {
                List<Object> data1 = v.objectValue(0, List.class);
                // A missing list becomes an empty one, so onDrawFeedAdLoad still fires, with zero
                // ads, rather than receiving null.
                if (data1 == null) data1 = new ArrayList<Object>(0);
                List<TTDrawFeedAd> ret2 = new ArrayList<TTDrawFeedAd>();
                for (Object item : data1) {
                    // Each element must be a Function, or this cast throws ClassCastException
                    // before the listener is called.
                    ret2.add(new am((Function) item));
                }
                b.onDrawFeedAdLoad(ret2);
                break;
            }
        }
        return null;
    }

    public b(TTAdNative.DrawFeedAdListener drawFeedAdListener) {
        this.b = drawFeedAdListener;
    }

    @Override
    public Object apply(Object o) {
        return b((SparseArray<Object>) o);
    }
}
