/*
 * Adapts a FeedAdListener to a Function that receives event SparseArrays. b reads the code under
 * key -99999987 and handles two cases. The error case calls onError with slot 0 as the code and
 * slot 1 as the message. The load case wraps each list element in k and passes the list to
 * onFeedAdLoad.
 */
package com.bytedance.sdk.openadsdk.m.b.b.b;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.yk.b.b.k;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class iz implements Function {
    private final TTAdNative.FeedAdListener b;

    public Object b(SparseArray<Object> event) {
        // With no listener, every event is ignored before it is parsed.
        if (b == null) {
            return null;
        }
        SparseArrayBuilder.ValueReader v = MediaHelper.buildFromSparseArray(event);
        switch (v.intValue(-99999987, 0)) {
            case 164101: {
                // 通用错误，并回调给客户端
                int code = v.intValue(0, 0);
                String message = v.stringValue(1, null);
                b.onError(code, message);
                break;
            }
            case 164102: {
                List<Object> data1 = v.objectValue(0, List.class);
                // An absent slot 0 becomes an empty list, so onFeedAdLoad still fires with zero
                // ads.
                if (data1 == null) data1 = new ArrayList<Object>(0);
                List<TTFeedAd> ret2 = new ArrayList<TTFeedAd>();
                for (Object item : data1) {
                    // Elements are cast to Function; any other type throws ClassCastException and
                    // the load callback never runs.
                    ret2.add(new k((Function) item));
                }
                b.onFeedAdLoad(ret2);
                break;
            }
        }
        return null;
    }

    public iz(TTAdNative.FeedAdListener feedAdListener) {
        this.b = feedAdListener;
    }

    @Override
    public Object apply(Object o) {
        return b((SparseArray<Object>) o);
    }
}
