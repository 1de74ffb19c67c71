// Stand-in for the ad SDK's value-set type (com.bykv); the bridge only passes it along.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
}
