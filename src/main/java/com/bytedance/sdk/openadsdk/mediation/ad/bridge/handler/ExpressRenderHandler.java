/*
 * Forwards render events from id-keyed SparseArray messages to one express render listener and
 * always returns null. ExpressRenderInvoker sends ids 142102 to 142104. Id 142101 carries a view,
 * a width, a height and a flag in slots 0 to 3.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.handler;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;

import java.util.function.Function;

public class ExpressRenderHandler implements Function {
    private final MediationExpressRenderListener renderListener;

    public ExpressRenderHandler(MediationExpressRenderListener renderListener) {
        this.renderListener = renderListener;
    }

    public Object handle(SparseArray<Object> input) {
        if (renderListener == null) return null;

        SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(input);

        // key -99999987 carries the id of the requested call
        int operation = reader.intValue(-99999987, 0);

        // Unknown ids, including a missing id read as 0, reach no listener method.
        switch (operation) {
            case 142101: {
                View view = reader.objectValue(0, View.class);
                // Missing sizes read as 0.0f and a missing flag as false, so onRenderSuccess is
                // still called with those defaults.
                float width = reader.floatValue(1, 0.0f);
                float height = reader.floatValue(2, 0.0f);
                boolean success = reader.booleanValue(3, false);
                renderListener.onRenderSuccess(view, width, height, success);
            }   break;
                
            case 142102: {
                View view = reader.objectValue(0, View.class);
                // The slot order, message at 1 and code at 2, mirrors sendRenderFail. If either
                // side swapped them, the listener would get a null message or a zero code.
                String message = reader.stringValue(1, null);
                int code = reader.intValue(2, 0);
                renderListener.onRenderFail(view, message, code);
            }   break;
                
            case 142103: {
                renderListener.onAdClick();
            }   break;
                
            case 142104: {
                renderListener.onAdShow();
            }   break;
        }

        return null;
    }

    @Override
    public Object apply(Object o) {
        return handle((SparseArray) o);
    }
}
