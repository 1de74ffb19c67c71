// Stand-in for the maker's HTTP module (HTTP log output): each line goes to Logcat at debug level.
package com.rainy.http.utils

import android.util.Log

object HttpLogUtils {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
