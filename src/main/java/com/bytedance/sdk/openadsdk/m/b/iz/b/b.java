/*
 * Turns four typed calls into event SparseArrays and pushes each one through the dispatcher
 * Function. The payload goes in slot 0, and also slot 1 for the two-argument form.
 * MediaHelper.putIntAndClass records an event code under key -99999987 and Void.class under key
 * -99999985. The code tells the receiver which payload it holds: 114102 and 114104 carry loadData,
 * 114103 carries eventData, and 114105 carries both. Dispatcher results are discarded.
 */
package com.bytedance.sdk.openadsdk.m.b.iz.b;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import java.util.function.Function;

public class b {
    /**
     * Never null after construction, so the sending methods need no null check.
     */
    private final Function<SparseArray<Object>, Object> dispatcher;

    public void b(com.bytedance.sdk.openadsdk.yk.qp.iz.b eventData) {
        // Capacity 3 fits slot 0 plus the two keys; SparseArray grows if more entries are added.
        SparseArray<Object> event = new SparseArray<Object>(3);
        event.put(0, eventData);
        MediaHelper.putIntAndClass(114103, event, -99999987, -99999985, Void.class);
        dispatcher.apply(event);
    }

    public void iz(com.bytedance.sdk.openadsdk.yk.qp.iz.iz loadData) {
        SparseArray<Object> event = new SparseArray<Object>(3);
        event.put(0, loadData);
        MediaHelper.putIntAndClass(114104, event, -99999987, -99999985, Void.class);
        dispatcher.apply(event);
    }

    public void b(com.bytedance.sdk.openadsdk.yk.qp.iz.iz loadData) {
        SparseArray<Object> event = new SparseArray<Object>(3);
        event.put(0, loadData);
        MediaHelper.putIntAndClass(114102, event, -99999987, -99999985, Void.class);
        dispatcher.apply(event);
    }

    public void b(com.bytedance.sdk.openadsdk.yk.qp.iz.iz loadData, com.bytedance.sdk.openadsdk.yk.qp.iz.b eventData) {
        SparseArray<Object> event = new SparseArray<Object>(4);
        event.put(0, loadData);
        event.put(1, eventData);
        MediaHelper.putIntAndClass(114105, event, -99999987, -99999985, Void.class);
        dispatcher.apply(event);
    }

    public b(Function<SparseArray<Object>, Object> dispatcher) {
        // A null argument falls back to SparseArrayReader.defaultFunction.
        this.dispatcher = dispatcher != null ? dispatcher : SparseArrayReader.defaultFunction;
    }
}
