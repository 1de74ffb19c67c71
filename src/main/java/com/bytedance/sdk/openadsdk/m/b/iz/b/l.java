/*
 * Sends reward-video events through dispatcher: 124101 for an error, 124102 for a loaded ad,
 * 124103 for a cached ad, and 124104 for a cache event with no payload. m.b.b.b.f handles the same
 * four codes. Each method builds a new SparseArray, so events share no state.
 */
package com.bytedance.sdk.openadsdk.m.b.iz.b;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.yk.qp.iz.jc;

import java.util.function.Function;

public class l {
    private final Function<SparseArray<Object>, Object> dispatcher;

    public void b() {
        // No slot 0 is written, which leads the receiver to call the no-argument
        // onRewardVideoCached.
        SparseArray<Object> event = new SparseArray<Object>(3);
        MediaHelper.putIntAndClass(124104, event, -99999987, -99999985, Void.class);
        dispatcher.apply(event);
    }

    /**
     * 视频缓存结束
     */
    public void iz(jc data) {
        // Same payload shape as b(jc); only the code differs, so swapping the two codes would swap
        // which listener callbacks run.
        SparseArray<Object> event = new SparseArray<Object>(3);
        event.put(0, data);
        MediaHelper.putIntAndClass(124103, event, -99999987, -99999985, Void.class);
        dispatcher.apply(event);
    }

    /**
     * 视频广告加载完成（未必缓存完成）
     */
    public void b(jc data) {
        SparseArray<Object> event = new SparseArray<Object>(3);
        event.put(0, data);
        MediaHelper.putIntAndClass(124102, event, -99999987, -99999985, Void.class);
        dispatcher.apply(event);
    }

    /**
     * 广告出现加载错误
     */
    public void b(int code, String message) {
        SparseArray<Object> event = new SparseArray<Object>(4);
        event.put(0, code);
        event.put(1, message);
        event.put(-99999987, 124101);
        event.put(-99999985, Void.class);
        dispatcher.apply(event);
    }

    public l(Function<SparseArray<Object>, Object> dispatcher) {
        // A null dispatcher falls back to SparseArrayReader.defaultFunction, so the send methods
        // never call apply on null.
        this.dispatcher = dispatcher != null ? dispatcher : SparseArrayReader.defaultFunction;
    }


}
