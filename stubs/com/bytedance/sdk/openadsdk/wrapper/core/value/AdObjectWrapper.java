// Stand-in for the ad SDK's wrapper of an SDK-side ad object (the same type serves the bridge
// under its four package names): it keeps the object it wraps.
package com.bytedance.sdk.openadsdk.wrapper.core.value;

import com.bykv.vk.openvk.api.proto.ValueSet;

import sparse.SparseArrayBuilder;

public final class AdObjectWrapper {
    private final Object object;

    private AdObjectWrapper(Object object) {
        this.object = object;
    }

    public static AdObjectWrapper wrap(Object object) {
        return new AdObjectWrapper(object);
    }

    public static AdObjectWrapper from(Object object) {
        return new AdObjectWrapper(object);
    }

    /** The object itself when it is a value set, else the empty one. */
    public static ValueSet toValueSet(Object object) {
        return object instanceof ValueSet ? (ValueSet) object : SparseArrayBuilder.EMPTY;
    }
}
