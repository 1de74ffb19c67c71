/*
 * Sends native-ad load results (code 143102) and errors (code 143101) as SparseArray events
 * through dispatcher. m.b.b.b.yo switches on these same codes.
 */
package com.bytedance.sdk.openadsdk.m.b.iz.b;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.yk.qp.iz.cd;

import java.util.List;
import java.util.function.Function;

public class nr {
    private final Function<SparseArray<Object>, Object> dispatcher;

    /**
     * 加载广告
     */
    public void b(List<cd> data) {
        SparseArray<Object> event = new SparseArray<Object>(3);
        // Slot 0 holds the list as given; the receiver converts each element with jc.b and
        // substitutes an empty list for null.
        event.put(0, data);
        MediaHelper.putIntAndClass(143102, event, -99999987, -99999985, Void.class);
        dispatcher.apply(event);
    }

    /**
     * 广告出现加载错误
     */
    public void b(int code, String message) {
        SparseArray<Object> event = new SparseArray<Object>(4);
        event.put(0, code);
        // The message may be null; the receiver reads a missing or null message with a default of
        // null.
        event.put(1, message);
        event.put(-99999987, 143101);
        event.put(-99999985, Void.class);
        dispatcher.apply(event);
    }

    public nr(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = dispatcher != null ? dispatcher : SparseArrayReader.defaultFunction;
    }
}
