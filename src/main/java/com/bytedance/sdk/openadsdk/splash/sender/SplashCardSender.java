/*
 * Sends splash card ready, click and close events as SparseArray messages to a single handler
 * Function, the counterpart of SplashCardListenerFunction. Each message carries an event code
 * under -99999987, and only the ready message adds ad data, at index 0.
 */
package com.bytedance.sdk.openadsdk.splash.sender;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.plugin.bridge.ad.DrawAdLoadData;

import java.util.function.Function;

public class SplashCardSender {

    private final Function<SparseArray<Object>, Object> handler;

    public SplashCardSender(Function<SparseArray<Object>, Object> function) {
        // A null function is replaced by SparseArrayReader.NO_OP, so sending needs no null check.
        this.handler = function == null ? SparseArrayReader.NO_OP : function;
    }

    public void notifyCardClick() {
        // Capacity 2 covers just the two keys given to putIntAndClass, since no ad data is sent.
        SparseArray<Object> params = new SparseArray<>(2);
        MediaHelper.putIntAndClass(112102, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }

    public void notifyCardClose() {
        SparseArray<Object> params = new SparseArray<>(2);
        MediaHelper.putIntAndClass(112103, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }

    public void notifyCardReady(DrawAdLoadData data) {
        SparseArray<Object> params = new SparseArray<>(3);
        params.put(0, data);
        MediaHelper.putIntAndClass(112101, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }
}
