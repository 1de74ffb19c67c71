// Stand-in for the ad SDK's draw-ad token handed to a token callback.
package com.bytedance.sdk.openadsdk.mediation.bridge.api.token;

import com.bytedance.sdk.openadsdk.wrapper.core.value.AdObjectWrapper;

public class DrawAdToken {
    private final AdObjectWrapper ad;

    public DrawAdToken(AdObjectWrapper ad) {
        this.ad = ad;
    }
}
