/*
 * Turns a generic Function call carrying a SparseArray into callbacks on an
 * ExpressAdInteractionListener. apply casts its argument and hands it to dispatch. dispatch wraps
 * the array in a ValueReader, reads an event code from key -99999987 and picks one of four
 * listener methods, whose arguments it reads from keys 0 to 2. Every path returns null, so callers
 * get only the listener's side effects.
 */
package com.bytedance.sdk.openadsdk.expressad.listener;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

public class ExpressAdInteractionAdapter implements Function {

    private final TTNativeExpressAd.ExpressAdInteractionListener listener;
    private final ValueSet valueSet = SparseArrayBuilder.EMPTY;

    public ExpressAdInteractionAdapter(TTNativeExpressAd.ExpressAdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object sparseArray) {
        return dispatch((SparseArray<Object>) sparseArray);
    }

    /**
     * A null listener returns before the array is read at all. A code outside 151101 to 151104,
     * including a missing code read as the fallback 0, matches no case and is ignored silently.
     */
    public Object dispatch(SparseArray<Object> data) {
        if (listener == null) {
            return null;
        }
        SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(data);
        int index = reader.intValue(-99999987, 0);
        switch (index) {
            case 151101: {
                // Click and show share one layout: the view at key 0 and an int type at key 1.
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
                // For a render failure, key 1 carries the message (null if absent) and key 2 the
                // numeric code.
                String msg = reader.stringValue(1, null);
                int code = reader.intValue(2, 0);
                this.listener.onRenderFail(view, msg, code);
                break;
            }

            case 151104: {
                View view = reader.objectValue(0, View.class);
                // Width and height arrive as floats at keys 1 and 2, and fall back to 0 when
                // missing.
                float width = reader.floatValue(1, 0);
                float height = reader.floatValue(2, 0);
                this.listener.onRenderSuccess(view, width, height);
                break;
            }
        }
        return null;
    }
}
