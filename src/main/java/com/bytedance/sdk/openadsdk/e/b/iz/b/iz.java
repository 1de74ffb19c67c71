/*
 * Sends the play-again controller event. b puts a condition id under key 0 and a callback under
 * key 1, tags the array with event 122101 and Void.class, and hands it to a handler that falls
 * back to SparseArrayReader.DEFAULT_HANDLER when given null. The iz adapter in e.b.b.b reads the
 * same keys.
 */
package com.bytedance.sdk.openadsdk.e.b.iz.b;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 重玩控制器事件发送器
 * 
 * 职责：将重玩控制器回调调用转换为 SparseArray 通过 Function 传递
 */
public class iz {
    private final Function<SparseArray<Object>, Object> handler;
    
    public iz(Function<SparseArray<Object>, Object> handler) {
        if (handler == null) {
            // 使用默认处理器，避免空指针
            handler = SparseArrayReader.DEFAULT_HANDLER;
        }
        this.handler = handler;
    }
    
    /**
     * 请求重玩条件
     */
    public void b(int conditionId, com.bytedance.sdk.openadsdk.au.b.b.iz.b.b callback) {
        SparseArray<Object> array = new SparseArray<>(4);
        array.put(0, conditionId);
        array.put(1, callback);
        array.put(-99999987, 122101);
        array.put(-99999985, Void.class);
        this.handler.apply(array);
    }
}
