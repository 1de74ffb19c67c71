/*
 * Turns id-keyed SparseArray messages, like the ones DislikeInvoker sends, into calls on one
 * dislike callback. Every path returns null, so the messages carry events only.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.handler;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationDislikeCallback;

import java.util.function.Function;

public class DislikeHandler implements Function {
    private final IMediationDislikeCallback dislikeCallback;

    public DislikeHandler(IMediationDislikeCallback dislikeCallback) {
        this.dislikeCallback = dislikeCallback;
    }

    public Object handle(SparseArray<Object> input) {
        if (dislikeCallback == null) return null;

        SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(input);
        // key -99999987 carries the id of the requested call
        int operation = reader.intValue(-99999987, 0);

        // Ids other than 268013, 268014 and 268015 call nothing, and the result is still null.
        switch (operation) {
            case 268013: {
                // Slots 0 and 1 match what DislikeInvoker.sendSelected writes; absent values read
                // as 0 and null, and the callback is still invoked.
                int index = reader.intValue(0, 0);
                String message = reader.stringValue(1, null);
                dislikeCallback.onSelected(index, message);
            }   break;
                
            case 268014: {
                dislikeCallback.onCancel();
            }   break;
                
            case 268015: {    
                dislikeCallback.onShow();
            }   break;
        }

        return null;
    }

    @Override
    public Object apply(Object o) {
        return handle((SparseArray) o);
    }
}
