// Stand-in for the ad SDK's native ad handed to a native-to-banner listener.
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.inbound.wrapper;

import com.bytedance.sdk.openadsdk.wrapper.core.value.AdObjectWrapper;

public class NativeBannerAd {
    private final AdObjectWrapper ad;

    public NativeBannerAd(AdObjectWrapper ad) {
        this.ad = ad;
    }
}
