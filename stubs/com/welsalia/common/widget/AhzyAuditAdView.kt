// Stand-in for the maker's common module (com.welsalia.common.widget): the ad view shown while the app is audited.
// No ad is loaded; job is the loading job, null when none runs.
package com.welsalia.common.widget

import android.content.Context
import android.widget.FrameLayout
import kotlinx.coroutines.Job

class AhzyAuditAdView(context: Context) : FrameLayout(context) {
    var job: Job? = null
}
