// Stand-in for the maker's ad module (com.welsalia.common.topon): the ad service is not rebuilt, so an ad shows
// nothing and at once reports that it closed (a rewarded ad also that the reward was earned).
package com.welsalia.common.topon

import android.app.Activity

object TopOnAdHelper {
    fun showInterstitial(activity: Activity, placementId: String? = null, onClose: () -> Unit) {
        onClose()
    }

    /** A rewarded ad: nothing shows; it reports at once that the reward was earned (rewardedFinished). */
    fun showAd(
        activity: Activity,
        bannerSuccess: () -> Unit = {},
        bannerError: () -> Unit = {},
        bannerLoad: () -> Unit = {},
        rewardedFinished: () -> Unit
    ) {
        rewardedFinished()
    }
}
