// Stand-in for the ad SDK's ad object sent with splash events.
package com.bytedance.sdk.openadsdk.plugin.bridge.ad;

public class DrawAdLoadData {
}
