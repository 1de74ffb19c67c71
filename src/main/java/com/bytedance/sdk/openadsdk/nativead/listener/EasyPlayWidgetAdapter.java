/*
 * Turns a generic Function call carrying a SparseArray into calls on
 * TTNativeAd.EasyPlayWidgetListener. apply casts the argument, and dispatch reads an event code
 * from key -99999987 and picks a listener method. The codes are the ones EasyPlayWidgetEventSender
 * writes. Only the info request returns a non-null value, carrying the listener's answer back to
 * the caller.
 */
package com.bytedance.sdk.openadsdk.nativead.listener;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.function.Function;

import org.json.JSONObject;

public class EasyPlayWidgetAdapter implements Function {

    private final TTNativeAd.EasyPlayWidgetListener listener;

    public EasyPlayWidgetAdapter(TTNativeAd.EasyPlayWidgetListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object sparseArray) {
        return dispatch((SparseArray<Object>) sparseArray);
    }

    public Object dispatch(SparseArray<Object> data) {
        // Without a listener, even the 144102 info request returns null.
        if (listener == null) {
            return null;
        }
        SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(data);
        int index = reader.intValue(-99999987, 0);
        switch (index) {
            case 144101: {
                JSONObject json = reader.objectValue(0, JSONObject.class);
                this.listener.onInfo(json);
                break;
            }

            case 144102: {
                // This case returns the listener's value straight out of dispatch; the sender's
                // getInfo casts that value to JSONObject.
                return this.listener.getEstimatedInteractionArea();
            }

            case 144103: {
                // Both render outcomes carry their JSONObject at key 0.
                JSONObject json = reader.objectValue(0, JSONObject.class);
                listener.onCanRenderSuccess(json);
                break;
            }

            case 144104: {
                JSONObject json = reader.objectValue(0, JSONObject.class);
                listener.onCanRenderFail(json);
                break;
            }

            case 144105: {
                this.listener.onClose();
            }
        }
        return null;
    }
}
