/*
 * Turns show, click and close events for a splash ad into SparseArray messages and passes each one
 * to a single handler Function, such as a SplashAdListenerFunction. Every message puts the ad data
 * at index 0, the event code under key -99999987 and Void.class under -99999985.
 */
package com.bytedance.sdk.openadsdk.splash.sender;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.plugin.bridge.ad.DrawAdLoadData;

import java.util.function.Function;

public class SplashAdSender {

    private final Function<SparseArray<Object>, Object> handler;

    public SplashAdSender(Function<SparseArray<Object>, Object> function) {
        // Falls back to SparseArrayReader.NO_OP, so the notify methods can call the handler
        // without a null check.
        this.handler = function == null ? SparseArrayReader.NO_OP : function;
    }

    public void notifyShow(DrawAdLoadData data) {
        SparseArray<Object> params = new SparseArray<>(3);
        params.put(0, data);
        MediaHelper.putIntAndClass(111101, params, -99999987, -99999985, Void.class);
        this.handler.apply(params);
    }

    public void notifyClick(DrawAdLoadData data) {
        SparseArray<Object> params = new SparseArray<>(3);
        params.put(0, data);
        MediaHelper.putIntAndClass(111102, params, -99999987, -99999985, Void.class);
        this.handler.apply(params);
    }

    public void notifyClose(DrawAdLoadData data, int type) {
        // Capacity 4 covers the ad, the close type and the two keys that this method writes
        // directly with put, whereas the other methods use putIntAndClass.
        SparseArray<Object> params = new SparseArray<>(4);
        params.put(0, data);
        params.put(1, type);
        params.put(-99999987, 111103);
        params.put(-99999985, Void.class);
        this.handler.apply(params);
    }
}
