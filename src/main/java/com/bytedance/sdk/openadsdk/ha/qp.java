/*
 * Converts any object to a SparseArray handler: a Function is cast and returned as it is, and
 * anything else, null included, yields SparseArrayReader.DEFAULT_HANDLER.
 */
package com.bytedance.sdk.openadsdk.ha;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 将对象转换为 SparseArray 处理函数，非 Function 时返回默认处理器
 */
public class qp {
    public static Function<SparseArray<Object>, Object> b(Object handler) {
        if (handler instanceof Function) {
            return (Function<SparseArray<Object>, Object>) handler;
        }
        return SparseArrayReader.DEFAULT_HANDLER;
    }
}
