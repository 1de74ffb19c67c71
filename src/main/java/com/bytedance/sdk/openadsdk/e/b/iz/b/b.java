/*
 * Sends reward-video events. Each method packs its arguments into a fresh SparseArray, tags it
 * with an event code under key -99999987 and Void.class under -99999985, and passes it to the
 * stored handler. The codes and argument keys match what the listener adapter in e.b.b.b reads, so
 * 121106 carries keys 0 to 4 and 121107 carries keys 0 to 2. Results from the handler are
 * discarded.
 */
package com.bytedance.sdk.openadsdk.e.b.iz.b;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.os.Bundle;
import android.util.SparseArray;

import java.util.function.Function;

/**
 * 激励视频广告事件发送器
 * 
 * 职责：将激励视频广告回调调用转换为 SparseArray 通过 Function 传递
 */
public class b {
    /**
     * Never null after construction, because a null argument is replaced by
     * SparseArrayReader.DEFAULT_HANDLER, so the send methods need no null check.
     */
    private final Function<SparseArray<Object>, Object> handler;
    
    public b(Function<SparseArray<Object>, Object> handler) {
        if (handler == null) {
            // 使用默认处理器，避免空指针
            handler = SparseArrayReader.DEFAULT_HANDLER;
        }
        this.handler = handler;
    }
    
    /**
     * 发送奖励验证事件
     */
    public void b(boolean rewardVerify, int rewardAmount, String rewardName, 
                                 int errCode, String errMsg) {
        // Capacity 7 fits the five arguments plus the two tag keys written below.
        SparseArray<Object> array = new SparseArray<>(7);
        array.put(0, rewardVerify);
        array.put(1, rewardAmount);
        array.put(2, rewardName);
        array.put(3, errCode);
        array.put(4, errMsg);
        array.put(-99999987, 121106);
        array.put(-99999985, Void.class);
        handler.apply(array);
    }
    
    /**
     * 发送奖励到达事件
     */
    public void b(boolean rewardVerify, int rewardAmount, Bundle extraInfo) {
        // Capacity 5 fits three arguments plus the two tag keys passed to
        // MediaHelper.putIntAndClass.
        SparseArray<Object> array = new SparseArray<>(5);
        array.put(0, rewardVerify);
        array.put(1, rewardAmount);
        array.put(2, extraInfo);
        MediaHelper.putIntAndClass(121107, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }
    
    /**
     * 发送广告展示事件
     */
    public void b() {
        // The no-argument events need room only for the two tag keys, hence capacity 2; iz, qp,
        // yo, nr and f repeat this with codes 121102 to 121105 and 121108.
        SparseArray<Object> array = new SparseArray<>(2);
        MediaHelper.putIntAndClass(121101, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }
    
    /**
     * 发送广告点击事件
     */
    public void iz() {
        SparseArray<Object> array = new SparseArray<>(2);
        MediaHelper.putIntAndClass(121102, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }
    
    /**
     * 发送广告关闭事件
     */
    public void qp() {
        SparseArray<Object> array = new SparseArray<>(2);
        MediaHelper.putIntAndClass(121103, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }
    
    /**
     * 发送视频播放完成事件
     */
    public void yo() {
        SparseArray<Object> array = new SparseArray<>(2);
        MediaHelper.putIntAndClass(121104, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }
    
    /**
     * 发送视频播放错误事件
     */
    public void nr() {
        SparseArray<Object> array = new SparseArray<>(2);
        MediaHelper.putIntAndClass(121105, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }
    
    /**
     * 发送跳过视频事件
     */
    public void f() {
        SparseArray<Object> array = new SparseArray<>(2);
        MediaHelper.putIntAndClass(121108, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }
}
