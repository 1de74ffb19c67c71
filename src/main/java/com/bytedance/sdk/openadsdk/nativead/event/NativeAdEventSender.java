/*
 * Packs native ad click, creative click and show events into SparseArrays tagged with codes 141101
 * to 141103 and sends each one through one Function. The constructor substitutes
 * SparseArrayReader.DEFAULT_FUNCTION for a null function. The layouts match the keys
 * NativeAdClickAdapter reads back.
 */
package com.bytedance.sdk.openadsdk.nativead.event;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;
import android.view.View;

import com.bytedance.sdk.openadsdk.core.event.data.AdEventData;

import java.util.function.Function;

public class NativeAdEventSender {

    private final Function<SparseArray<Object>, Object> function;

    public NativeAdEventSender(Function<SparseArray<Object>, Object> function) {
        this.function = null == function ? SparseArrayReader.DEFAULT_FUNCTION : function;
    }

    public void sendAdClick(View view, AdEventData eventData) {
        // For both click events the view goes at key 0 and the AdEventData at key 1; capacity 4
        // leaves room for the two tag entries.
        SparseArray<Object> valueSet = new SparseArray<>(4);
        valueSet.put(0, view);
        valueSet.put(1, eventData);
        MediaHelper.putIntAndClass(141101, valueSet, -99999987, -99999985, Void.class);
        this.function.apply(valueSet);
    }

    public void sendAdCreativeClick(View view, AdEventData eventData) {
        SparseArray<Object> valueSet = new SparseArray<>(4);
        valueSet.put(0, view);
        valueSet.put(1, eventData);
        MediaHelper.putIntAndClass(141102, valueSet, -99999987, -99999985, Void.class);
        this.function.apply(valueSet);
    }

    public void sendAdShow(AdEventData eventData) {
        SparseArray<Object> set = new SparseArray<>(3);
        // A show event has no view, so the event data moves down to key 0. A receiver must read
        // key 0 here, not key 1.
        set.put(0, eventData);
        MediaHelper.putIntAndClass(141103, set, -99999987, -99999985, Void.class);
        this.function.apply(set);
    }
}
