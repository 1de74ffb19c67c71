/*
 * Adapts a CSJSplashAd.SplashAdListener to a Function over SparseArray messages. apply casts its
 * argument, and dispatchEvent reads the event code under key -99999987, wraps the ad object at
 * index 0 in a SplashAdInfo and calls show, click or close. The codes and index layout match what
 * SplashAdSender writes.
 */
package com.bytedance.sdk.openadsdk.splash.listener;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.wrapper.core.value.AdObjectWrapper;
import com.bytedance.sdk.openadsdk.plugin.api.ad.SplashAdInfo;

import java.util.function.Function;

public class SplashAdListenerFunction implements Function {

    private final CSJSplashAd.SplashAdListener listener;

    public SplashAdListenerFunction(CSJSplashAd.SplashAdListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object params) {
        return dispatchEvent((SparseArray) params);
    }

    public Object dispatchEvent(SparseArray<Object> params) {
        // A null listener or null message does nothing, and the method returns null on every path.
        if (listener != null && params != null) {
            SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(params);
            // A missing code reads as 0, which matches no case, so the message is ignored.
            int event = reader.intValue(-99999987, 0);
            switch (event) {
                case 111101: {
                    SplashAdInfo info = new SplashAdInfo(AdObjectWrapper.wrap(reader.objectValue(0, Object.class)));
                    listener.onSplashAdShow(info);
                    break;
                }
                case 111102: {
                    SplashAdInfo info = new SplashAdInfo(AdObjectWrapper.wrap(reader.objectValue(0, Object.class)));
                    listener.onSplashAdClick(info);
                    break;
                }
                case 111103: {
                    SplashAdInfo info = new SplashAdInfo(AdObjectWrapper.wrap(reader.objectValue(0, Object.class)));
                    // The close type is at index 1, where SplashAdSender.notifyClose puts it; if
                    // absent, it defaults to 0.
                    int closeType = reader.intValue(1, 0);
                    listener.onSplashAdClose(info, closeType);
                    break;
                }
            }
        }
        return null;
    }
}
