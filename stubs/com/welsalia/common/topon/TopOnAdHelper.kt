// Stand-in for the maker's ad module (com.welsalia.common.topon): the ad service is left out, so an ad shows
// nothing and at once reports that it closed (a rewarded ad also that the reward was earned, unless a test's own call
// has the user leave it before its end).
package com.welsalia.common.topon

import android.app.Activity

object TopOnAdHelper {
    @Volatile
    private var rewardWithheld = false

    /** Only a test's own call sets it: the user leaves each rewarded ad before its end, so no reward is reported. */
    fun setRewardWithheldForTest(value: Boolean) {
        rewardWithheld = value
    }

    fun showInterstitial(activity: Activity, placementId: String? = null, onClose: () -> Unit) {
        onClose()
    }

    /** A rewarded ad: nothing shows; it reports at once that the reward was earned (rewardedFinished), unless withheld. */
    fun showAd(
        activity: Activity,
        bannerSuccess: () -> Unit = {},
        bannerError: () -> Unit = {},
        bannerLoad: () -> Unit = {},
        rewardedFinished: () -> Unit
    ) {
        if (!rewardWithheld) rewardedFinished()
    }
}
