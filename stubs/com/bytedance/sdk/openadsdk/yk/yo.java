// Stand-in for the ad SDK's message builder: b(id) sets the call id (-99999987), b(type) the
// expected result class (-99999985), iz() gives the SparseArray.
package com.bytedance.sdk.openadsdk.yk;

import android.util.SparseArray;

public final class yo {
    private final SparseArray<Object> array = new SparseArray<>();

    public static yo b() {
        return new yo();
    }

    public yo b(int id) {
        array.put(-99999987, id);
        return this;
    }

    public yo b(Class<?> type) {
        array.put(-99999985, type);
        return this;
    }

    public SparseArray<Object> iz() {
        return array;
    }
}
