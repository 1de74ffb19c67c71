/*
 * Packs EasyPlayWidget events into SparseArrays and passes each one to a single Function. Every
 * method tags its array through MediaHelper.putIntAndClass with one of the codes 144101 to 144105,
 * the keys -99999987 and -99999985, and a class. Events that have a payload also put a JSONObject
 * at key 0. The codes match the cases EasyPlayWidgetAdapter switches on.
 */
package com.bytedance.sdk.openadsdk.nativead.event;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import java.util.function.Function;

import org.json.JSONObject;

public class EasyPlayWidgetEventSender {

    private final Function<SparseArray<Object>, Object> function;

    public EasyPlayWidgetEventSender(Function<SparseArray<Object>, Object> function) {
        // A null function is replaced by SparseArrayReader.DEFAULT_FUNCTION, so later calls never
        // dereference null.
        this.function = null == function ? SparseArrayReader.DEFAULT_FUNCTION : function;
    }

    public JSONObject getInfo() {
        // getInfo is the only method that uses the function's result. It tags the array with
        // JSONObject.class instead of Void.class and casts whatever comes back.
        SparseArray<Object> valueSet = new SparseArray<>(2);
        MediaHelper.putIntAndClass(144102, valueSet, -99999987, -99999985, JSONObject.class);
        return (JSONObject) this.function.apply(valueSet);
    }

    public void sendClose() {
        SparseArray<Object> valueSet = new SparseArray<>(2);
        MediaHelper.putIntAndClass(144105, valueSet, -99999987, -99999985, Void.class);
        this.function.apply(valueSet);
    }

    public void sendCanRenderFail(JSONObject json) {
        // Payload events size the array at 3, one slot more than getInfo and sendClose, to fit the
        // JSON at key 0.
        SparseArray<Object> valueSet = new SparseArray<>(3);
        MediaHelper.putIntAndClass(144104, valueSet, -99999987, -99999985, Void.class);
        valueSet.put(0, json);
        this.function.apply(valueSet);
    }

    public void sendInfo(JSONObject json) {
        SparseArray<Object> valueSet = new SparseArray<>(3);
        MediaHelper.putIntAndClass(144101, valueSet, -99999987, -99999985, Void.class);
        valueSet.put(0, json);
        this.function.apply(valueSet);
    }

    public void sendCanRenderSuccess(JSONObject json) {
        SparseArray<Object> valueSet = new SparseArray<>(3);
        MediaHelper.putIntAndClass(144103, valueSet, -99999987, -99999985, Void.class);
        valueSet.put(0, json);
        this.function.apply(valueSet);
    }
}
