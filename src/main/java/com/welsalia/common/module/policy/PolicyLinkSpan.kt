/*
 * Clickable span for the user agreement and privacy policy links. A click opens the matching
 * configured URL in WebPageFragment, and the span is drawn in the theme's primary colour without
 * underline.
 */
package com.welsalia.common.module.policy

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.common.AppSignHelper
import com.welsalia.common.common.ClickEventLogger
import com.welsalia.common.module.web.WebPageFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import config.ApiConstants

class PolicyLinkSpan(
    val context: Context,
    val urlType: Int,
    val title: String
) : ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        ClickEventLogger.logClick(widget, title)
        // Only the privacy link (type 1) on the vivo channel puts a VivoCallback into
        // WebPageFragment's shared callback field, and this must happen before the launch below.
        if (urlType == 1 && AppSignHelper.getChannel(context) == "vivo") {
            WebPageFragment.callback = VivoCallback()
        }

        // Type 0 selects the user agreement URL; every other type, not only 1, selects the privacy
        // URL.
        val url = if (urlType == 0) ApiConstants.userUrl else ApiConstants.privacyUrl
        WebPageFragment.WebPageLauncher.launch(
            context,
            url,
            title,
            false,
            null,
            true,
            true
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        try {
            val typedArray = context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
            val color = typedArray.getColor(0, Color.GREEN)
            typedArray.recycle()

            ds.color = color
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
