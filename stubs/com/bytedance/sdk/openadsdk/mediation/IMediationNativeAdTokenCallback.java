// Stand-in for the ad SDK's mediation native-ad token callback.
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.mediation.bridge.api.token.NativeAdToken;

public interface IMediationNativeAdTokenCallback {
    void onAdTokenLoaded(String token, NativeAdToken adToken);

    void onAdTokenLoadedFail(int code, String message);
}
