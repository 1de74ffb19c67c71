/*
 * Turns a generic Function call carrying a SparseArray into TTNativeAd.AdInteractionListener
 * callbacks. dispatch reads an event code from key -99999987 and handles click, creative click and
 * show, the codes NativeAdEventSender writes. For each of them, the raw event object is turned
 * into a ValueSet by AdObjectWrapper.toValueSet and wrapped in an AdEventValue before it reaches
 * the listener. It returns null in every case.
 */
package com.bytedance.sdk.openadsdk.nativead.listener;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;
import android.view.View;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.core.proxy.model.AdEventValue;
import com.bytedance.sdk.openadsdk.wrapper.core.value.AdObjectWrapper;

import java.util.function.Function;

public class NativeAdClickAdapter implements Function {

    private final TTNativeAd.AdInteractionListener listener;
    private final ValueSet valueSet = SparseArrayBuilder.EMPTY;

    public NativeAdClickAdapter(TTNativeAd.AdInteractionListener listener) {
        this.listener = listener;
    }

    @Override
    public Object apply(Object sparseArray) {
        return dispatch((SparseArray<Object>) sparseArray);
    }

    public Object dispatch(SparseArray<Object> data) {
        // With no listener set, events are dropped without conversion.
        if (listener == null) {
            return null;
        }
        SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(data);
        int index = reader.intValue(-99999987, 0);
        switch (index) {
            case 141101: {
                View view = reader.objectValue(0, View.class);
                // The event object is read as a plain Object because the conversion is left to
                // AdObjectWrapper.toValueSet.
                Object valueSet = reader.objectValue(1, Object.class);
                ValueSet valueSets = AdObjectWrapper.toValueSet(valueSet);
                AdEventValue eventValueSet = new AdEventValue(valueSets);
                this.listener.onAdClicked(view, eventValueSet);
                break;
            }
            case 141102: {
                View view = reader.objectValue(0, View.class);
                // The creative click uses the same key layout as the plain click, the view at key
                // 0 and the event object at key 1.
                Object valueSet = reader.objectValue(1, Object.class);
                ValueSet valueSets = AdObjectWrapper.toValueSet(valueSet);
                AdEventValue eventValueSet = new AdEventValue(valueSets);
                this.listener.onAdCreativeClick(view, eventValueSet);
                break;
            }
            case 141103: {
                // A show has no view, so its event object sits at key 0, the layout sendAdShow
                // writes.
                Object valueSet = reader.objectValue(0, Object.class);
                ValueSet valueSets = AdObjectWrapper.toValueSet(valueSet);
                AdEventValue eventValueSet = new AdEventValue(valueSets);
                this.listener.onAdShow(eventValueSet);
                break;
            }
        }
        return null;
    }

}
