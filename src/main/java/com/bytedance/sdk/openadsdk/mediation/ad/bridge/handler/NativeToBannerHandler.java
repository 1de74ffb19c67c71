/*
 * Answers one request, id 266013, by wrapping the ad object found in slot 0 and asking the
 * listener to build a banner view from it. Other ids and a null listener give null.
 * NativeBannerInvoker sends this id with a BannerAdInfo in slot 0 and casts the reply to View.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.handler;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationNativeToBannerListener;
import com.bytedance.sdk.openadsdk.mediation.ad.bridge.inbound.wrapper.NativeBannerAd;
import com.bytedance.sdk.openadsdk.wrapper.core.value.AdObjectWrapper;

import java.util.function.Function;

public class NativeToBannerHandler implements Function {
    private final IMediationNativeToBannerListener nativeToBannerListener;

    public NativeToBannerHandler(IMediationNativeToBannerListener nativeToBannerListener) {
        this.nativeToBannerListener = nativeToBannerListener;
    }

    public Object handle(SparseArray<Object> input) {
        if (nativeToBannerListener == null) return null;

        SparseArrayBuilder.ValueReader r = MediaHelper.buildFromSparseArray(input);

        // key -99999987 carries the id of the requested call
        int func = r.intValue(-99999987, 0);
        if (func == 266013) {
            // AdObjectWrapper.from wraps the raw slot-0 object before NativeBannerAd does, so the
            // listener receives a NativeBannerAd whatever type was sent.
            NativeBannerAd nativeBannerAd = new NativeBannerAd(AdObjectWrapper.from(
                    r.objectValue(0, Object.class)));
            // The listener's return value goes back to the caller unchanged, null included.
            return nativeToBannerListener.getMediationBannerViewFromNativeAd(nativeBannerAd);
        }
        
        return null;
    }

    @Override
    public Object apply(Object o) {
        return handle((SparseArray) o);
    }
}
