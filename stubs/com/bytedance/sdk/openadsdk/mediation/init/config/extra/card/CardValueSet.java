// Stand-in for the ad SDK's card settings read view over a SparseArray.
package com.bytedance.sdk.openadsdk.mediation.init.config.extra.card;

import android.util.SparseArray;

public class CardValueSet {
    private final SparseArray<Object> values;

    public CardValueSet(SparseArray<Object> values) {
        this.values = values;
    }
}
