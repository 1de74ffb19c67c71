package com.bytedance.sdk.openadsdk.nativead.listener;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.function.Function;

/**
 * Turns a generic Function call carrying a SparseArray into
 * TTNativeAd.ExpressRenderListener.onRenderSuccess calls. dispatch reads an event code from key
 * -99999987 and acts only on 142101, the code ExpressRenderEventSender writes. It returns null in
 * every case.
 */
public class ExpressRenderAdapter implements Function {

    private final TTNativeAd.ExpressRenderListener listener;

    public ExpressRenderAdapter(TTNativeAd.ExpressRenderListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object sparseArray) {
        return dispatch((SparseArray<Object>) sparseArray);
    }

    public Object dispatch(SparseArray<Object> data) {
        // A null listener returns before the array is read.
        if (listener == null) {
            return null;
        }
        SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(data);
        int index = reader.intValue(-99999987, 0);
        // 142101 is the only code handled; any other code, or a missing one, is ignored.
        if (index == 142101) {
            // Keys 0 to 3 must keep the sender's order: view, width, height, then the flag passed
            // on as dynamicVideo.
            View view = reader.objectValue(0, View.class);
            float width = reader.floatValue(1, 0);
            float height = reader.floatValue(2, 0);
            // The flag falls back to false when key 3 is absent, while width and height fall back
            // to 0.
            boolean dynamicVideo = reader.booleanValue(3, false);

            this.listener.onRenderSuccess(view, width, height, dynamicVideo);
        }
        return null;
    }
}
