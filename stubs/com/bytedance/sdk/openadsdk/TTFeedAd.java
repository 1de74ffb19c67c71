// Stand-in for the ad SDK's feed ad type.
package com.bytedance.sdk.openadsdk;

public interface TTFeedAd {
}
