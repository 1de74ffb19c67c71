/*
 * Sends the shake view dismiss event, id 270012, to a handler such as ShakeViewHandler. A null
 * handler is replaced by SparseArrayReader.EMPTY_HANDLER, and any reply is dropped.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.invoker;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import java.util.function.Function;

public class ShakeViewInvoker {
    private final Function<SparseArray<Object>, Object> handler;

    public ShakeViewInvoker(Function<SparseArray<Object>, Object> handler) {
        this.handler = handler != null ? handler : SparseArrayReader.EMPTY_HANDLER;
    }

    public void sendDismissed() {
        SparseArray<Object> args = new SparseArray<>(2);
        // -99999987: call id, -99999985: expected return type
        MediaHelper.putIntAndClass(270012, args, -99999987, -99999985, Void.class);
        handler.apply(args);
    }
}
