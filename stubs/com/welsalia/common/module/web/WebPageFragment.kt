// Stand-in for the maker's web page (com.welsalia.common.module.web): the page that would load a URL in a
// WebView. No remote page is fetched here: it shows the page's title and address (or its HTML as text).
package com.welsalia.common.module.web

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.welsalia.base.util.IntentBuilder

class WebPageFragment : Fragment() {

    /** Told about the page's life by the channel that installs it. */
    interface Callback

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = arguments ?: Bundle()
        return TextView(inflater.context).apply {
            text = listOfNotNull(args.getString("title"), args.getString("url") ?: args.getString("html")).joinToString("\n")
        }
    }

    object WebPageLauncher {
        fun launch(context: Context, url: String, title: String, needClose: Boolean, closeColor: Int?, needToolbar: Boolean, needStatusBar: Boolean) {
            IntentBuilder(context).put("url", url).put("title", title).put("need_close", needClose)
                .put("close_color", closeColor).put("need_toolbar", needToolbar).put("need_status_bar", needStatusBar)
                .startFragment(WebPageFragment::class.java)
        }
    }

    object Navigator {
        fun start(activity: Activity, url: String, title: String, requestCode: Int) {
            IntentBuilder(activity).put("url", url).put("title", title).startFragment(WebPageFragment::class.java, requestCode)
        }
    }

    companion object {
        var callback: Callback? = null
    }
}
