/*
 * Sends dislike events as id-keyed SparseArray messages to a handler such as DislikeHandler and
 * ignores any reply. Each message holds its arguments in slots 0 and up, the call id under
 * -99999987, and Void.class under -99999985 as the expected return type.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.invoker;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import java.util.function.Function;

public class DislikeInvoker {
    private final Function<SparseArray<Object>, Object> handler;

    public DislikeInvoker(Function<SparseArray<Object>, Object> handler) {
        // A null handler is replaced by SparseArrayReader.EMPTY_HANDLER, so the send methods need
        // no null checks.
        this.handler = handler != null ? handler : SparseArrayReader.EMPTY_HANDLER;
    }

    public void sendSelected(int index, String message) {
        // A capacity of 4 fits the two arguments plus the two reserved keys.
        SparseArray<Object> args = new SparseArray<>(4);
        args.put(0, index);
        args.put(1, message);
        // -99999987: call id, -99999985: expected return type
        args.put(-99999987, 268013);
        args.put(-99999985, Void.class);
        handler.apply(args);
    }

    public void sendCancel() {
        SparseArray<Object> args = new SparseArray<>(2);
        MediaHelper.putIntAndClass(268014, args, -99999987, -99999985, Void.class);
        handler.apply(args);
    }

    public void sendShow() {
        SparseArray<Object> args = new SparseArray<>(2);
        MediaHelper.putIntAndClass(268015, args, -99999987, -99999985, Void.class);
        handler.apply(args);
    }
}
