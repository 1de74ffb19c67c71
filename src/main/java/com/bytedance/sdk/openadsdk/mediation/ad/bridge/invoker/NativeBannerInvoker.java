/*
 * Requests a banner view for an ad through a handler, using call id 266013, the id
 * NativeToBannerHandler answers.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.invoker;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.bridge.outbound.model.BannerAdInfo;

import java.util.function.Function;

public class NativeBannerInvoker {
    private final Function<SparseArray<Object>, Object> handler;

    public NativeBannerInvoker(Function<SparseArray<Object>, Object> handler) {
        this.handler = handler != null ? handler : SparseArrayReader.EMPTY_HANDLER;
    }

    public View createBannerView(BannerAdInfo adInfo) {
        SparseArray<Object> args = new SparseArray<>(3);
        // The receiving handler passes this slot-0 object to AdObjectWrapper.from.
        args.put(0, adInfo);
        // -99999987: call id, -99999985: expected return type
        MediaHelper.putIntAndClass(266013, args, -99999987, -99999985, View.class);
        // The reply is cast to View. A null reply, such as NativeToBannerHandler gives when it has
        // no listener, comes back as null.
        return (View) handler.apply(args);
    }
}
