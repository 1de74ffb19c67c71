// Stand-in for the ad SDK's plugin value set (com.bykv): key-numbered reads over a SparseArray;
// the project's sparse.SparseArrayReader.ArrayValueReader implements it.
package com.bykv.vk.openvk.api.proto;

import android.util.SparseArray;

public interface PluginValueSet extends ValueSet {
    boolean booleanValue(int key);

    int intValue(int key);

    float floatValue(int key);

    <T> T objectValue(int key, Class<T> type);

    SparseArray<Object> sparseArray();
}
