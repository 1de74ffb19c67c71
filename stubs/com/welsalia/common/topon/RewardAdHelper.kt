// Stand-in for the maker's ad module (com.welsalia.common.topon): shows a rewarded ad. The ad service is left
// out: nothing shows, and the ad reports at once that it closed with the reward earned.
package com.welsalia.common.topon

import android.app.Activity

object RewardAdHelper {
    fun show(activity: Activity, onShow: () -> Unit, onBanner: () -> Unit, onClose: () -> Unit, onResult: (Any?, Boolean) -> Unit) {
        onClose()
        onResult(null, true)
    }
}
