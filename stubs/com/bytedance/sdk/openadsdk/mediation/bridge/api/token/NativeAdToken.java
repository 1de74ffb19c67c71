// Stand-in for the ad SDK's native-ad token handed to a token callback.
package com.bytedance.sdk.openadsdk.mediation.bridge.api.token;

import com.bytedance.sdk.openadsdk.wrapper.core.value.AdObjectWrapper;

public class NativeAdToken {
    private final AdObjectWrapper ad;

    public NativeAdToken(AdObjectWrapper ad) {
        this.ad = ad;
    }
}
