// Stand-in for the ad SDK's splash ad handed to splash listeners.
package com.bytedance.sdk.openadsdk.plugin.api.ad;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.wrapper.core.value.AdObjectWrapper;

public class SplashAdInfo implements CSJSplashAd {
    private final AdObjectWrapper ad;

    public SplashAdInfo(AdObjectWrapper ad) {
        this.ad = ad;
    }
}
