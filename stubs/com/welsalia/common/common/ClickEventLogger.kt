// Stand-in for the maker's analytics (com.welsalia.common.common): click logging does nothing here.
package com.welsalia.common.common

import android.view.View

object ClickEventLogger {
    fun logClick(view: View?, name: String?) {}
}
