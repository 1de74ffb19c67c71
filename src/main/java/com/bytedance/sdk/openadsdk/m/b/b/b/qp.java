/*
 * Adapts a FullScreenVideoAdListener to a Function that receives event SparseArrays. b switches on
 * the code under key -99999987 and calls onError, onFullScreenVideoAdLoad or one of the two
 * onFullScreenVideoCached overloads. The ad-carrying cases convert slot 0 with jc.b and wrap it in
 * a new vt. The sender class m.b.iz.b.yo writes the same four codes.
 */
package com.bytedance.sdk.openadsdk.m.b.b.b;

import app.format.MediaHelper;

import sparse.SparseArrayBuilder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.yk.b.b.jc;
import com.bytedance.sdk.openadsdk.yk.b.b.vt;

import java.util.function.Function;

public class qp implements Function {
    private final TTAdNative.FullScreenVideoAdListener b;

    public Object b(SparseArray<Object> event) {
        if (b == null) {
            return null;
        }
        SparseArrayBuilder.ValueReader v = MediaHelper.buildFromSparseArray(event);
        // Codes outside 132101-132104 leave the listener untouched and return null. This includes
        // the default 0 used when the key is absent.
        switch (v.intValue(-99999987, 0)) {
            case 132101: {
                // 通用错误，并回调给客户端
                int code = v.intValue(0, 0);
                String message = v.stringValue(1, null);
                b.onError(code, message);
                break;
            }
            case 132102: {
                // Slot 0 is read as a plain Object and converted by jc.b. A new vt is built for
                // each event, so the wrappers passed for 132102 and 132103 are distinct objects.
                Object item = (v.objectValue(0, Object.class));
                vt ret1 = new vt(jc.b(item));
                b.onFullScreenVideoAdLoad(ret1);
                break;
            }
            case 132103: {
                // 视频缓存结束，此时可以直接展示广告了
                Object item = (v.objectValue(0, Object.class));
                vt ret1 = new vt(jc.b(item));
                b.onFullScreenVideoCached(ret1);
                break;
            }
            case 132104: {
                // 视频缓存结束，此时可以直接展示广告了
                b.onFullScreenVideoCached();
                break;
            }
        }
        return null;
    }

    public qp(TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener) {
        this.b = fullScreenVideoAdListener;
    }

    @Override
    public Object apply(Object o) {
        return b((SparseArray<Object>) o);
    }
}
