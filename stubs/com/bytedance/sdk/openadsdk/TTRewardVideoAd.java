// Stand-in for the ad SDK's rewarded video ad type and its listeners.
package com.bytedance.sdk.openadsdk;

import android.os.Bundle;

/**
 * Unlike the SDK's interface, this declares no showRewardVideoAd method.
 */
public interface TTRewardVideoAd {
    interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName, int errorCode, String errorMsg);

        void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extraInfo);

        void onSkippedVideo();
    }

    interface RewardAdPlayAgainController {
        void getPlayAgainCondition(int nextPlayAgainCount, com.bytedance.sdk.openadsdk.au.b.b.b.b.b callback);
    }
}
