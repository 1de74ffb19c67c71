/*
 * Adapts SparseArray events into calls on a play-again controller. apply casts the input and calls
 * b, which returns null without reading anything when the controller is null. Only event code
 * 122101 is handled: the condition id from key 0 and a callback object from key 1 are passed on,
 * the callback first going through jc.b and the au.b.b.b.b.b constructor.
 */
package com.bytedance.sdk.openadsdk.e.b.b.b;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.bytedance.sdk.openadsdk.yk.b.b.jc;

import java.util.function.Function;

/**
 * 重玩控制器适配器
 * 
 * 职责：将 SparseArray 事件分发为重玩控制器回调方法调用
 */
public class iz implements Function {
    private final TTRewardVideoAd.RewardAdPlayAgainController controller;
    
    public iz(TTRewardVideoAd.RewardAdPlayAgainController controller) {
        this.controller = controller;
    }
    
    @Override
    public Object apply(Object input) {
        return b((SparseArray) input);
    }
    
    public Object b(SparseArray<Object> array) {
        if (controller == null) {
            return null;
        }
        
        SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(array);
        // 键 -99999987 存放事件类型
        int eventType = reader.intValue(-99999987, 0);
        
        // Any other code, including the default 0 when key -99999987 is absent, is ignored and
        // null is returned.
        if (eventType == 122101) {
            int conditionId = reader.intValue(0, 0);
            Object callbackObj = reader.objectValue(1, Object.class);
            com.bytedance.sdk.openadsdk.au.b.b.b.b.b condition =
                    new com.bytedance.sdk.openadsdk.au.b.b.b.b.b(jc.b(callbackObj));
            controller.getPlayAgainCondition(conditionId, condition);
        }
        return null;
    }
}
