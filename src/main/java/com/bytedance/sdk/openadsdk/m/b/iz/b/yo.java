/*
 * Sends full-screen-video events through dispatcher: 132101 for an error, 132102 for a loaded ad,
 * 132103 for a cached ad, and 132104 for a cache event with no payload. m.b.b.b.qp handles the
 * same four codes. The payload, when present, always goes in slot 0.
 */
package com.bytedance.sdk.openadsdk.m.b.iz.b;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.yk.qp.iz.g;

import java.util.function.Function;

public class yo {
    private final Function<SparseArray<Object>, Object> dispatcher;

    public void b() {
        // Capacity 2 fits only the code key and the Void.class key, since this event has no
        // payload.
        SparseArray<Object> event = new SparseArray<Object>(2);
        MediaHelper.putIntAndClass(132104, event, -99999987, -99999985, Void.class);
        dispatcher.apply(event);
    }

    /**
     * 视频缓存结束
     */
    public void iz(g data) {
        // Same layout as b(g) but with code 132103, so the receiver calls onFullScreenVideoCached
        // instead of onFullScreenVideoAdLoad.
        SparseArray<Object> event = new SparseArray<Object>(3);
        event.put(0, data);
        MediaHelper.putIntAndClass(132103, event, -99999987, -99999985, Void.class);
        dispatcher.apply(event);
    }

    /**
     * 加载到全屏视频广告数据
     */
    public void b(g data) {
        SparseArray<Object> event = new SparseArray<Object>(3);
        event.put(0, data);
        MediaHelper.putIntAndClass(132102, event, -99999987, -99999985, Void.class);
        dispatcher.apply(event);
    }

    /**
     * 广告出现加载错误
     */
    public void b(int code, String message) {
        SparseArray<Object> event = new SparseArray<Object>(4);
        event.put(0, code);
        event.put(1, message);
        // Example: b(5, "timeout") yields slot 0 = 5, slot 1 = "timeout" and code 132101, which
        // leads to onError(5, "timeout").
        event.put(-99999987, 132101);
        event.put(-99999985, Void.class);
        dispatcher.apply(event);
    }

    public yo(Function<SparseArray<Object>, Object> dispatcher) {
        // A null dispatcher falls back to SparseArrayReader.defaultFunction.
        this.dispatcher = dispatcher != null ? dispatcher : SparseArrayReader.defaultFunction;
    }
}
