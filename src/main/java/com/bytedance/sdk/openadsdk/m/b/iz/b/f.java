/*
 * Sends native-express load results and errors as SparseArray events through dispatcher. It uses
 * codes 153102 and 153101, the same ones m.b.b.b.nr switches on.
 */
package com.bytedance.sdk.openadsdk.m.b.iz.b;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.yk.qp.iz.u;

import java.util.List;
import java.util.function.Function;

public class f {
    private final Function<SparseArray<Object>, Object> dispatcher;

    /**
     * 广告加载
     */
    public void b(List<u> data) {
        SparseArray<Object> event = new SparseArray<Object>(3);
        // Slot 0 holds the list as passed in; the receiver in m.b.b.b.nr replaces a null list with
        // an empty one.
        event.put(0, data);
        MediaHelper.putIntAndClass(153102, event, -99999987, -99999985, Void.class);
        dispatcher.apply(event);
    }

    /**
     * 广告出现加载错误
     */
    public void b(int code, String message) {
        SparseArray<Object> event = new SparseArray<Object>(4);
        event.put(0, code);
        event.put(1, message);
        // The error path writes the code key and the Void.class key directly instead of calling
        // MediaHelper.putIntAndClass.
        event.put(-99999987, 153101);
        event.put(-99999985, Void.class);
        dispatcher.apply(event);
    }


    public f(Function<SparseArray<Object>, Object> dispatcher) {
        // A null dispatcher is replaced so that apply can be called without a check.
        this.dispatcher = dispatcher != null ? dispatcher : SparseArrayReader.defaultFunction;
    }


}
