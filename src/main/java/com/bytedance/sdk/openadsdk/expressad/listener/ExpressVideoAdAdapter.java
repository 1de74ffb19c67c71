/*
 * Turns a generic Function call carrying a SparseArray into callbacks on an
 * ExpressVideoAdListener. apply casts the argument and passes it to dispatch. dispatch reads an
 * event code from key -99999987 through a ValueReader and calls one of eight listener methods.
 * Only the error and progress events read a payload from keys 0 and 1; the others call a
 * no-argument method. Every path returns null.
 */
package com.bytedance.sdk.openadsdk.expressad.listener;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.function.Function;

public class ExpressVideoAdAdapter implements Function {

    private final TTNativeExpressAd.ExpressVideoAdListener listener;
    private final ValueSet valueSet = SparseArrayBuilder.EMPTY;

    public ExpressVideoAdAdapter(TTNativeExpressAd.ExpressVideoAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object sparseArray) {
        return dispatch((SparseArray<Object>) sparseArray);
    }

    public Object dispatch(SparseArray<Object> data) {
        // With no listener the event is dropped before anything is read.
        if (listener == null) {
            return null;
        }
        SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(data);
        int index = reader.intValue(-99999987, 0);
        // Codes 152101 to 152108 each map to exactly one callback, and any other code falls
        // through to return null.
        switch (index) {
            case 152101: {
                this.listener.onVideoLoad();
                break;
            }
            case 152102: {
                // An error carries two ints, a code at key 0 and an extra value at key 1, each
                // defaulting to 0.
                int code = reader.intValue(0, 0);
                int extra = reader.intValue(1, 0);
                this.listener.onVideoError(code, extra);
                break;
            }
            case 152103: {
                this.listener.onVideoAdStartPlay();
                break;
            }
            case 152104: {
                this.listener.onVideoAdPaused();
                break;
            }
            case 152105: {
                this.listener.onVideoAdContinuePlay();
                break;
            }
            case 152106: {
                // The progress event puts the duration at key 0 and the position at key 1. These
                // reads pass no fallback, unlike the int reads above.
                long duration = reader.longValue(0);
                long pos = reader.longValue(1);
                this.listener.onProgressUpdate(duration, pos);
                break;
            }
            case 152107: {
                this.listener.onVideoAdComplete();
                break;
            }
            case 152108: {
                this.listener.onClickRetry();
                break;
            }
        }
        return null;
    }
}
