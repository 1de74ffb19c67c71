/*
 * Fetches four splash request strings through a handler, one fresh message per getter. Each
 * message carries its call id under -99999987 and String.class under -99999985. The ids 267001 to
 * 267004 match SplashInfoHandler, which returns empty strings for absent values.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.invoker;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import java.util.function.Function;

public class SplashInfoInvoker {
    private final Function<SparseArray<Object>, Object> handler;

    public SplashInfoInvoker(Function<SparseArray<Object>, Object> handler) {
        // Substituting EMPTY_HANDLER for null keeps every getter callable without a handler.
        this.handler = handler != null ? handler : SparseArrayReader.EMPTY_HANDLER;
    }

    public String getAdnName() {
        SparseArray<Object> args = new SparseArray<>(2);
        // -99999987: call id, -99999985: expected return type
        MediaHelper.putIntAndClass(267001, args, -99999987, -99999985, String.class);
        // The reply is cast, not converted, so a reply that is not a String throws
        // ClassCastException.
        return (String) handler.apply(args);
    }

    public String getAdnSlotId() {
        SparseArray<Object> args = new SparseArray<>(2);
        MediaHelper.putIntAndClass(267002, args, -99999987, -99999985, String.class);
        return (String) handler.apply(args);
    }

    public String getAppId() {
        SparseArray<Object> args = new SparseArray<>(2);
        MediaHelper.putIntAndClass(267003, args, -99999987, -99999985, String.class);
        return (String) handler.apply(args);
    }

    public String getAppkey() {
        SparseArray<Object> args = new SparseArray<>(2);
        MediaHelper.putIntAndClass(267004, args, -99999987, -99999985, String.class);
        return (String) handler.apply(args);
    }
}
