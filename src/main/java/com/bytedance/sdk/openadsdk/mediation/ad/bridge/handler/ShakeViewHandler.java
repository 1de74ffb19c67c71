/*
 * Passes the dismiss event, id 270012, from an id-keyed SparseArray to one shake view listener.
 * ShakeViewInvoker.sendDismissed builds exactly this message.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.handler;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationShakeViewListener;

import java.util.function.Function;

public class ShakeViewHandler implements Function {
    private final MediationShakeViewListener shakeListener;

    public ShakeViewHandler(MediationShakeViewListener shakeListener) {
        this.shakeListener = shakeListener;
    }

    public Object handle(SparseArray<Object> input) {
        if (shakeListener == null) return null;

        SparseArrayBuilder b = new SparseArrayBuilder(input);
        SparseArrayBuilder.ValueReader r = b.reader();

        // key -99999987 carries the id of the requested call
        int op = r.intValue(-99999987, 0);
        // Any other id, or a missing one read as 0, is ignored; the result is null in every case.
        if (op == 270012) {
            shakeListener.onDismissed();
        }

        return null;
    }

    @Override
    public Object apply(Object o) {
        return handle((SparseArray) o);
    }
}
