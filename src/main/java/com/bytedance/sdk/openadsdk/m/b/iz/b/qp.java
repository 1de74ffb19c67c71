/*
 * Sends feed-ad load results (code 164102) and errors (code 164101) as SparseArray events through
 * dispatcher. m.b.b.b.iz switches on these same codes.
 */
package com.bytedance.sdk.openadsdk.m.b.iz.b;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.yk.qp.iz.vt;

import java.util.List;
import java.util.function.Function;

public class qp {
    private final Function<SparseArray<Object>, Object> dispatcher;

    /**
     * 加载广告
     */
    public void b(List<vt> data) {
        SparseArray<Object> event = new SparseArray<Object>(3);
        // The receiver casts each element of this list to Function, so any other element type
        // throws there.
        event.put(0, data);
        MediaHelper.putIntAndClass(164102, event, -99999987, -99999985, Void.class);
        dispatcher.apply(event);
    }

    /**
     * 广告出现加载错误
     */
    public void b(int code, String message) {
        SparseArray<Object> event = new SparseArray<Object>(4);
        event.put(0, code);
        event.put(1, message);
        // The code and Void.class keys are written directly; the load path writes the same keys
        // through MediaHelper.putIntAndClass.
        event.put(-99999987, 164101);
        event.put(-99999985, Void.class);
        dispatcher.apply(event);
    }

    public qp(Function<SparseArray<Object>, Object> dispatcher) {
        this.dispatcher = dispatcher != null ? dispatcher : SparseArrayReader.defaultFunction;
    }
}
