// Stand-in for the ad SDK's mediation draw-ad token callback.
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.mediation.bridge.api.token.DrawAdToken;

public interface IMediationDrawAdTokenCallback {
    void onAdTokenLoaded(String token, DrawAdToken adToken);

    void onAdTokenLoadedFail(int code, String message);
}
