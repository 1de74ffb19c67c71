/*
 * Answers queries about one ad slot through a single Function entry point. The caller puts a call
 * id under key -99999987 in a SparseArray, apply passes it to handle, and handle returns the value
 * that matches that id. Primitive results come back boxed. Two ids return new handlers that wrap
 * parts of the slot, so those parts can be queried with the same id-keyed arrays.
 */
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.handler;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

import java.util.function.Function;

public class AdSlotHandler implements Function {
    private final IMediationAdSlot adSlot;

    public AdSlotHandler(IMediationAdSlot adSlot) {
        this.adSlot = adSlot;
    }

    public Object handle(SparseArray<Object> input) {
        // With no slot, every id returns null, SELF included.
        if (adSlot == null) return null;

        SparseArrayBuilder b = new SparseArrayBuilder(input);
        SparseArrayBuilder.ValueReader r = b.reader();

        // key -99999987 carries the id of the requested call
        int funcId = r.intValue(-99999987, 0);
        switch (funcId) {
            case 8260031: // SELF
                return adSlot;

            case 266012: // GET_WX_APP_ID
                return adSlot.getWxAppId();

            case 266011: // GET_SHAKE_VIEW_HEIGHT
                // The float is autoboxed before the cast, so the caller receives a Float object;
                // the other Float, Boolean and Integer casts below work the same way.
                return Float.class.cast(adSlot.getShakeViewHeight());

            case 266010: // GET_SHAKE_VIEW_WIDTH
                return Float.class.cast(adSlot.getShakeViewWidth());

            case 266009: // IS_ALLOW_SHOW_CLOSE_BTN
                return Boolean.class.cast(adSlot.isAllowShowCloseBtn());

            case 266008: // GET_SCENARIO_ID
                return adSlot.getScenarioId();

            case 266007: // IS_BID_NOTIFY
                return Boolean.class.cast(adSlot.isBidNotify());

            case 266006: // GET_EXTRA_OBJECT
                return adSlot.getExtraObject();

            case 266005: // IS_USE_SURFACE_VIEW
                return Boolean.class.cast(adSlot.isUseSurfaceView());

            case 266004: // GET_VOLUME
                return Float.class.cast(adSlot.getVolume());

            case 266003: // IS_MUTED
                return Boolean.class.cast(adSlot.isMuted());

            case 266002: // IS_SPLASH_PRE_LOAD
                return Boolean.class.cast(adSlot.isSplashPreLoad());

            case 266001: // IS_SPLASH_SHAKE_BUTTON
                return Boolean.class.cast(adSlot.isSplashShakeButton());

            case 266101: // GET_MEDIATION_NATIVE_TO_BANNER
                // Returns a handler rather than the listener itself, so the caller drives the
                // listener with call ids of its own, such as 266013.
                return new NativeToBannerHandler(adSlot.getMediationNativeToBannerListener());

            case 266102: // GET_MEDIATION_SPLASH_REQUEST_INFO
                // The wrapped splash info may be null; SplashInfoHandler answers with empty
                // strings in that case.
                return new SplashInfoHandler(adSlot.getMediationSplashRequestInfo());

            case 266103: // GET_REWARD_NAME
                return adSlot.getRewardName();

            case 266104: // GET_REWARD_AMOUNT
                return Integer.class.cast(adSlot.getRewardAmount());

            default:
                return null;
        }
    }

    @Override
    public Object apply(Object o) {
        // Unchecked cast: an argument that is not a SparseArray throws ClassCastException here.
        return handle((SparseArray) o);
    }
}
