/*
 * Sends express render events as id-keyed SparseArray messages. It extends
 * ExpressRenderEventSender with failure, click and show events, whose ids 142102 to 142104 match
 * the cases in ExpressRenderHandler.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.invoker;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.nativead.event.ExpressRenderEventSender;

import java.util.function.Function;

public class ExpressRenderInvoker extends ExpressRenderEventSender {
    private final Function<SparseArray<Object>, Object> handler;

    public ExpressRenderInvoker(Function<SparseArray<Object>, Object> handler) {
        // The superclass receives the handler exactly as passed, which may be null; only this
        // class's own send methods use the EMPTY_HANDLER substitute.
        super(handler);
        this.handler = handler != null ? handler : SparseArrayReader.EMPTY_HANDLER;
    }

    public void sendRenderFail(View view, String errMsg, int errCode) {
        // A capacity of 5 holds three arguments and the two reserved keys; view, message, code is
        // the order ExpressRenderHandler reads.
        SparseArray<Object> args = new SparseArray<>(5);
        args.put(0, view);
        args.put(1, errMsg);
        args.put(2, errCode);
        // -99999987: call id, -99999985: expected return type
        args.put(-99999987, 142102);
        args.put(-99999985, Void.class);
        handler.apply(args);
    }

    public void sendAdClick() {
        SparseArray<Object> args = new SparseArray<>(2);
        MediaHelper.putIntAndClass(142103, args, -99999987, -99999985, Void.class);
        handler.apply(args);
    }

    public void sendAdShow() {
        SparseArray<Object> args = new SparseArray<>(2);
        MediaHelper.putIntAndClass(142104, args, -99999987, -99999985, Void.class);
        handler.apply(args);
    }
}
