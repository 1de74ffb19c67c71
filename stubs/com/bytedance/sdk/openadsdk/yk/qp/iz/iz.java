// Stand-in for the ad SDK's splash load data sent with splash load events.
package com.bytedance.sdk.openadsdk.yk.qp.iz;

public class iz {
}
