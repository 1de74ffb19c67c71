/*
 * Reports a successful express render by packing the view, size and a flag into one SparseArray
 * and passing it to a Function. The key layout and code 142101 match what ExpressRenderAdapter
 * reads.
 */
package com.bytedance.sdk.openadsdk.nativead.event;

import sparse.SparseArrayReader;

import android.util.SparseArray;
import android.view.View;

import java.util.function.Function;

public class ExpressRenderEventSender {
    private final Function<SparseArray<Object>, Object> function;

    public ExpressRenderEventSender(Function<SparseArray<Object>, Object> function) {
        this.function = null == function ? SparseArrayReader.DEFAULT_FUNCTION : function;
    }

    public void sendRenderSuccess(View view, float width, float height, boolean dynamicVideo) {
        SparseArray<Object> data = new SparseArray<>(6);
        data.put(0, view);
        data.put(1, width);
        data.put(2, height);
        data.put(3, dynamicVideo);
        // The event code and the Void.class tag are written directly here rather than through
        // MediaHelper.putIntAndClass.
        data.put(-99999987, 142101);
        data.put(-99999985, Void.class);
        this.function.apply(data);
    }
}
