// Stand-in for the ad SDK's FeedAdSender handed to a plugin handler: it keeps the caller's function.
package com.bytedance.sdk.openadsdk.ad.sender;

import android.util.SparseArray;

import java.util.function.Function;

public class FeedAdSender {
    private final Function<SparseArray<Object>, Object> function;

    public FeedAdSender(Function<SparseArray<Object>, Object> function) {
        this.function = function;
    }
}
