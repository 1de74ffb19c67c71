// Stand-in for the ad SDK's draw-feed ad type.
package com.bytedance.sdk.openadsdk;

public interface TTDrawFeedAd {
}
