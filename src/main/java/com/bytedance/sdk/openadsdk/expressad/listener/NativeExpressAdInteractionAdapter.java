/*
 * Turns a generic Function call carrying a SparseArray into callbacks on
 * TTNativeExpressAd.AdInteractionListener. apply casts the argument, and dispatch reads an event
 * code from key -99999987 and calls the matching listener method. It handles the same four codes,
 * 151101 to 151104, with the same key layouts as ExpressAdInteractionAdapter, plus 151105 for
 * dismissal. Every path returns null.
 */
package com.bytedance.sdk.openadsdk.expressad.listener;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

public class NativeExpressAdInteractionAdapter implements Function {

    private final TTNativeExpressAd.AdInteractionListener listener;

    public NativeExpressAdInteractionAdapter(TTNativeExpressAd.AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object sparseArray) {
        return dispatch((SparseArray<Object>) sparseArray);
    }

    public Object dispatch(SparseArray<Object> data) {
        // A null listener makes every event a no-op.
        if (listener == null) {
            return null;
        }
        SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(data);
        int index = reader.intValue(-99999987, 0);
        switch (index) {
            case 151101: {
                View view = reader.objectValue(0, View.class);
                int type = reader.intValue(1, 0);
                this.listener.onAdClicked(view, type);
                break;
            }
            case 151102: {
                View view = reader.objectValue(0, View.class);
                int type = reader.intValue(1, 0);
                this.listener.onAdShow(view, type);
                break;
            }

            case 151103: {
                View view = reader.objectValue(0, View.class);
                // Key 1 is the failure message and key 2 the error code. Swapping the keys in a
                // sender would pass a misread message and 0.
                String msg = reader.stringValue(1, null);
                int code = reader.intValue(2, 0);
                this.listener.onRenderFail(view, msg, code);
                break;
            }

            case 151104: {
                View view = reader.objectValue(0, View.class);
                // Missing dimensions fall back to 0 rather than failing.
                float width = reader.floatValue(1, 0);
                float height = reader.floatValue(2, 0);
                this.listener.onRenderSuccess(view, width, height);
                break;
            }

            case 151105: {
                // Dismissal carries no payload, so nothing beyond the event code is read.
                this.listener.onAdDismiss();
                break;
            }
        }
        return null;
    }
}
