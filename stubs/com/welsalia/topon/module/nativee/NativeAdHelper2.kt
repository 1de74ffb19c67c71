// Stand-in for the maker's native ad helper (com.welsalia.topon): the ad service is left out, so no ad is
// placed in the container.
package com.welsalia.topon.module.nativee

import android.app.Activity
import android.view.ViewGroup

class NativeAdHelper2(private val activity: Activity) {
    fun show(placementId: String, container: ViewGroup?) {}
}
