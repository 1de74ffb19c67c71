/*
 * Adapts a RewardVideoAdListener to a Function that receives event SparseArrays. b switches on the
 * code stored under key -99999987 and calls onError, onRewardVideoAdLoad or one of the two
 * onRewardVideoCached overloads. Each ad-carrying case converts slot 0 with jc.b and wraps the
 * result in a new u, so every event produces a fresh wrapper.
 */
package com.bytedance.sdk.openadsdk.m.b.b.b;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.yk.b.b.jc;
import com.bytedance.sdk.openadsdk.yk.b.b.u;

import java.util.function.Function;

public class f implements Function {
    private final TTAdNative.RewardVideoAdListener b;

    public Object b(SparseArray<Object> event) {
        if (b == null) {
            return null;
        }
        SparseArrayBuilder.ValueReader v = MediaHelper.buildFromSparseArray(event);
        // Codes outside 124101-124104 fall through and return null. A missing key reads as 0 and
        // is treated the same way.
        switch (v.intValue(-99999987, 0)) {
            case 124101: {
                // 通用错误，并回调给客户端
                int code = v.intValue(0, 0);
                // Example: code 124101 with slot 0 = 3 and no slot 1 calls onError(3, null).
                String message = v.stringValue(1, null);
                b.onError(code, message);
                break;
            }
            case 124102: {
                Object item = (v.objectValue(0, Object.class));
                u ret1 = new u(jc.b(item));
                b.onRewardVideoAdLoad(ret1);
                break;
            }
            case 124103: {
                // 视频加载成功，可以开播了
                Object item = (v.objectValue(0, Object.class));
                u ret1 = new u(jc.b(item));
                b.onRewardVideoCached(ret1);
                break;
            }
            case 124104: {
                // The no-argument overload is used because this event carries no ad object.
                b.onRewardVideoCached();
                break;
            }
        }
        return null;
    }

    public f(TTAdNative.RewardVideoAdListener rewardVideoAdListener) {
        this.b = rewardVideoAdListener;
    }

    @Override
    public Object apply(Object o) {
        return b((SparseArray<Object>) o);
    }
}
