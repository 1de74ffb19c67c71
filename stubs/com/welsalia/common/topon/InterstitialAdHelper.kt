// Stand-in for the maker's ad module (com.welsalia.common.topon): shows the interstitial named by a switch. The ad
// service is left out: nothing shows and onClose runs at once.
package com.welsalia.common.topon

import android.app.Activity

object InterstitialAdHelper {
    fun show(activity: Activity, actionSwitcher: String, onShow: () -> Unit, onFail: () -> Unit, onClose: () -> Unit) {
        onClose()
    }
}
