/*
 * Sends full-screen video events. Each of the five methods writes one event code from 131101 to
 * 131105 and Void.class into a two-slot SparseArray through MediaHelper.putIntAndClass, using keys
 * -99999987 and -99999985, and passes it to the handler. The codes line up with the switch in the
 * i.b.b.b adapter, so b reaches onAdShow and nr reaches onSkippedVideo. The handler's return value
 * is ignored.
 */
package com.bytedance.sdk.openadsdk.i.b.iz.b;

import app.format.MediaHelper;

import sparse.SparseArrayReader;

import android.util.SparseArray;

import java.util.function.Function;

/**
 * 全屏广告事件发送器
 * 
 * 职责：将全屏广告回调调用转换为 SparseArray 通过 Function 传递
 */
public class b {
    /**
     * Replaced by SparseArrayReader.DEFAULT_HANDLER when the constructor gets null, so the send
     * methods call it without a check.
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
     * 发送广告展示事件
     */
    public void b() {
        SparseArray<Object> array = new SparseArray<>(2);
        MediaHelper.putIntAndClass(131101, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }
    
    /**
     * 发送广告点击事件
     */
    public void iz() {
        SparseArray<Object> array = new SparseArray<>(2);
        MediaHelper.putIntAndClass(131102, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }
    
    /**
     * 发送广告关闭事件
     */
    public void qp() {
        SparseArray<Object> array = new SparseArray<>(2);
        MediaHelper.putIntAndClass(131103, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }
    
    /**
     * 发送视频播放完成事件
     */
    public void yo() {
        SparseArray<Object> array = new SparseArray<>(2);
        MediaHelper.putIntAndClass(131104, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }
    
    /**
     * 发送跳过视频事件
     */
    public void nr() {
        SparseArray<Object> array = new SparseArray<>(2);
        MediaHelper.putIntAndClass(131105, array, -99999987, -99999985, Void.class);
        handler.apply(array);
    }
}
