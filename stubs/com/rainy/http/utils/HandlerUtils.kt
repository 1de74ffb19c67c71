// Stand-in for the maker's HTTP module (main-thread helper): runs the action on the main thread, at once when
// already there, else posted to the main looper.
package com.rainy.http.utils

import android.os.Handler
import android.os.Looper

object HandlerUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    fun runOnUiThread(action: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) action() else mainHandler.post(action)
    }
}
