// Stand-in for the ad SDK's ad event data (a value set sent with native-ad events).
package com.bytedance.sdk.openadsdk.core.event.data;

import com.bykv.vk.openvk.api.proto.ValueSet;

public class AdEventData implements ValueSet {
}
