/*
 * Turns an incoming SparseArray event into a call on a full-screen video interaction listener.
 * apply casts its input to SparseArray and passes it to b, which builds a reader over the array
 * and reads the event code under key -99999987. Codes 131101 to 131105 call onAdShow,
 * onAdVideoBarClick, onAdClose, onVideoComplete or onSkippedVideo. Every path returns null.
 */
package com.bytedance.sdk.openadsdk.i.b.b.b;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bykv.vk.openvk.api.proto.ValueSet;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

import java.util.function.Function;

/**
 * 全屏广告监听适配器
 * 
 * 职责：将 SparseArray 事件分发为全屏广告回调方法调用
 */
public class b implements Function {
    private final TTFullScreenVideoAd.FullScreenVideoAdInteractionListener iz;
    private ValueSet b = SparseArrayBuilder.DEFAULT_VALUES;
    
    public b(TTFullScreenVideoAd.FullScreenVideoAdInteractionListener listener) {
        this.iz = listener;
    }
    
    @Override
    public Object apply(Object input) {
        return b((SparseArray) input);
    }
    
    public Object b(SparseArray<Object> array) {
        // Without a listener the array is never read.
        if (iz == null) {
            return null;
        }
        
        SparseArrayBuilder builder = new SparseArrayBuilder(array);
        SparseArrayBuilder.ValueReader reader = builder.build();
        // 键 -99999987 存放事件类型
        int eventType = reader.intValue(-99999987, 0);
        
        // A missing code reads as 0 and, like any unknown code, falls to default without a call.
        switch (eventType) {
            case 131101:
                iz.onAdShow();
                break;
            case 131102:
                iz.onAdVideoBarClick();
                break;
            case 131103:
                iz.onAdClose();
                break;
            case 131104:
                iz.onVideoComplete();
                break;
            case 131105:
                iz.onSkippedVideo();
                break;
            default:
                break;
        }
        return null;
    }
}
