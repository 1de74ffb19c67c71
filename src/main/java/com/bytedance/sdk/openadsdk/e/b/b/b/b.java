/*
 * Turns an incoming SparseArray event into a call on a reward-video interaction listener. apply
 * casts its input and passes it to b, which reads the integer under key -99999987 through a reader
 * built by MediaHelper and picks the listener method from it. The two reward events also read
 * their arguments from keys 0 upward, the other known codes call a no-argument method, and unknown
 * codes are ignored. Every path returns null.
 */
package com.bytedance.sdk.openadsdk.e.b.b.b;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.os.Bundle;
import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.function.Function;

/**
 * 激励视频广告监听适配器
 * 
 * 职责：将 SparseArray 事件分发为激励视频广告回调方法调用
 */
public class b implements Function {
    /**
     * Receives the dispatched calls; when it is null, b returns at once without reading the array.
     */
    private final TTRewardVideoAd.RewardAdInteractionListener b;
    
    public b(TTRewardVideoAd.RewardAdInteractionListener listener) {
        this.b = listener;
    }
    
    @Override
    public Object apply(Object input) {
        return b((SparseArray) input);
    }
    
    public Object b(SparseArray<Object> array) {
        if (b == null) {
            return null;
        }
        
        SparseArrayBuilder.ValueReader reader = MediaHelper.buildFromSparseArray(array);
        // 键 -99999987 存放事件类型
        int eventType = reader.intValue(-99999987, 0);
        
        // A missing type key reads as the default 0, which matches no case and falls to default,
        // so the array is dropped without any call.
        switch (eventType) {
            // Keys 0 to 4 follow the order used by the five-argument reward-verify sender in
            // e.b.iz.b: flag, amount, name, error code, error message.
            case 121106: {
                boolean verify = reader.booleanValue(0, false);
                int rewardAmount = reader.intValue(1, 0);
                String rewardName = reader.stringValue(2, null);
                int errorCode = reader.intValue(3, 0);
                String err = reader.stringValue(4, null);
                b.onRewardVerify(verify, rewardAmount, rewardName, errorCode, err);
                break;
            }
            // Keys 0 to 2 hold the flag, amount and Bundle that the three-argument sender in
            // e.b.iz.b writes for code 121107.
            case 121107:
                boolean verify = reader.booleanValue(0, false);
                int amount = reader.intValue(1, 0);
                Bundle bundle = reader.objectValue(2, Bundle.class);
                b.onRewardArrived(verify, amount, bundle);
                break;
            case 121101:
                b.onAdShow();
                break;
            case 121102:
                b.onAdVideoBarClick();
                break;
            case 121103:
                b.onAdClose();
                break;
            case 121104:
                b.onVideoComplete();
                break;
            case 121105:
                b.onVideoError();
                break;
            case 121108:
                b.onSkippedVideo();
                break;
            default:
                break;
        }
        return null;
    }
}
