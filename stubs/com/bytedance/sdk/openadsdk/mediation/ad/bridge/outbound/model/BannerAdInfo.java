// Stand-in for the ad SDK's banner ad info that the SDK sends to be made into a banner view.
package com.bytedance.sdk.openadsdk.mediation.ad.bridge.outbound.model;

public class BannerAdInfo {
}
