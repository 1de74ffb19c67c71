/*
 * Sends draw-feed load results (code 172102) and errors (code 172101) as SparseArray events
 * through dispatcher. m.b.b.b.b switches on these same codes.
 */
package com.bytedance.sdk.openadsdk.m.b.iz.b;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.yk.qp.iz.k;

import java.util.List;
import java.util.function.Function;

public class iz {
    private final Function<SparseArray<Object>, Object> dispatcher;

    public void b(List<k> data) {
        SparseArray<Object> event = new SparseArray<Object>(3);
        // The receiver in m.b.b.b.b casts each list element to Function, so any other element type
        // fails there.
        event.put(0, data);
        MediaHelper.putIntAndClass(172102, event, -99999987, -99999985, Void.class);
        dispatcher.apply(event);
    }

    /**
     * 广告出现加载错误
     */
    public void b(int code, String message) {
        SparseArray<Object> event = new SparseArray<Object>(4);
        // The code is boxed to Integer; the receiver reads it back with intValue, defaulting to 0.
        event.put(0, code);
        event.put(1, message);
        event.put(-99999987, 172101);
        event.put(-99999985, Void.class);
        dispatcher.apply(event);
    }

    public iz(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = dispatcher != null ? dispatcher : SparseArrayReader.defaultFunction;
    }
}
