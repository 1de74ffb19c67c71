// Stand-in for the ad SDK's mediation shake-view listener.
package com.bytedance.sdk.openadsdk.mediation.ad;

public interface MediationShakeViewListener {
    void onDismissed();
}
