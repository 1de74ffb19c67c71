// Stand-in for the ad SDK's mediation listener that turns a native ad into a banner view.
package com.bytedance.sdk.openadsdk.mediation.ad;

import android.view.View;

import com.bytedance.sdk.openadsdk.mediation.ad.bridge.inbound.wrapper.NativeBannerAd;

public interface IMediationNativeToBannerListener {
    View getMediationBannerViewFromNativeAd(NativeBannerAd ad);
}
