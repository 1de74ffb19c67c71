/*
 * Clickable text span that opens either a web address or inline HTML in WebPageFragment, and draws
 * its text in a chosen or theme colour without underline.
 */
package com.welsalia.common.module.policy

import android.content.Context
import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.welsalia.base.util.IntentBuilder
import com.welsalia.common.common.ClickEventLogger
import com.welsalia.common.module.web.WebPageFragment
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 加载并显示 HTML 链接（如果是有效网址，则显示网页）
 */
class HtmlLinkSpan(
    val context: Context,
    val color: Int?,
    val title: String,
    val html: String
) : ClickableSpan() {

    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        ClickEventLogger.logClick(widget, title)
        // Only the http, https and file prefixes go through the URL launcher; any other string is
        // passed whole as the html extra.
        if (html.startsWith("http://") || html.startsWith("https://") || html.startsWith("file://")) {
            WebPageFragment.WebPageLauncher.launch(
                context,
                html,
                title,
                false,
                null,
                true,
                true
            )
        } else {
            // The extras carry the title, the html body and the display flags to WebPageFragment
            // through IntentBuilder.
            val builder = IntentBuilder(context)
            builder.put("title", title)
            builder.put("html", html)
            builder.put("need_close", false)
            builder.putPairs("need_toolbar", true)
            builder.put("need_status_bar", true)
            builder.put("close_color", null)
            IntentBuilder.startFragment(builder, WebPageFragment::class.java)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }


    override fun updateDrawState(ds: TextPaint) {
        try {
            // An explicit colour wins; otherwise the theme's colorPrimary is read, with
            // Color.GREEN when the theme lacks it.
            if (color != null) {
                ds.color = color
            } else {
                val typedArray =
                    context.obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
                val color = typedArray.getColor(0, Color.GREEN)
                // The TypedArray is recycled right after its single value is read.
                typedArray.recycle()

                ds.color = color
            }
            ds.isUnderlineText = false
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }
}
