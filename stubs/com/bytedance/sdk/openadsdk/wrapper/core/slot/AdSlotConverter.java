// Stand-in for the ad SDK's ad-slot converter: puts the slot into a message (key 0), null for none.
package com.bytedance.sdk.openadsdk.wrapper.core.slot;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

public final class AdSlotConverter {
    public static SparseArray<Object> toSparseArray(IMediationAdSlot slot) {
        if (slot == null) return null;
        SparseArray<Object> array = new SparseArray<>(1);
        array.put(0, slot);
        return array;
    }
}
