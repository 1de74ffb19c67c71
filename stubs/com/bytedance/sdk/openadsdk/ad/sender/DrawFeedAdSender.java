// Stand-in for the ad SDK's DrawFeedAdSender handed to a plugin handler: it keeps the caller's function.
package com.bytedance.sdk.openadsdk.ad.sender;

import android.util.SparseArray;

import java.util.function.Function;

public class DrawFeedAdSender {
    private final Function<SparseArray<Object>, Object> function;

    public DrawFeedAdSender(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
