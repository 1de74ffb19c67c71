/*
 * Adapts a CSJSplashAd.SplashCardListener to a Function over SparseArray messages. apply casts its
 * argument, and dispatchCardEvent reads the event code under key -99999987 and calls ready, click
 * or close, returning null on every path.
 */
package com.bytedance.sdk.openadsdk.splash.listener;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.wrapper.core.value.AdObjectWrapper;
import com.bytedance.sdk.openadsdk.plugin.api.ad.SplashAdInfo;

import java.util.function.Function;

public class SplashCardListenerFunction implements Function {

    private final CSJSplashAd.SplashCardListener listener;

    public SplashCardListenerFunction(CSJSplashAd.SplashCardListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object params) {
        return dispatchCardEvent((SparseArray) params);
    }

    public Object dispatchCardEvent(SparseArray<Object> params) {
        // Without a listener the message is not read at all.
        if (listener == null) {
            return null;
        }
        SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(params);
        // A missing code reads as 0 and matches none of the cases, so nothing is called.
        int event = reader.intValue(-99999987, 0);
        switch (event) {
            // These case codes must equal the ones SplashCardSender writes: 112101 to 112103. The
            // ready event is the only one that carries an ad object, at index 0.
            case 112101: {
                SplashAdInfo info = new SplashAdInfo(AdObjectWrapper.wrap(reader.objectValue(0, Object.class)));
                listener.onSplashCardReadyToShow(info);
                break;
            }
            // Click and close carry no ad data, so these listener methods take no arguments.
            case 112102:
                listener.onSplashCardClick();
                break;
            case 112103:
                listener.onSplashCardClose();
                break;
        }
        return null;
    }
}
