// Stand-in for the ad SDK's mediation preload request info (the caller's configuration).
package com.bytedance.sdk.openadsdk.mediation;

import com.bytedance.sdk.openadsdk.mediation.ad.IMediationAdSlot;

import java.util.List;

public interface IMediationPreloadRequestInfo {
    int getAdType();

    IMediationAdSlot getAdSlot();

    List<String> getPrimeRitList();
}
