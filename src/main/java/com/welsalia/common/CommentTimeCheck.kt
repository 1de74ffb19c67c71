/*
 * Counts the time since startTime as a completed comment once it reaches commentSeconds, then
 * records a praise and a stored switch value and reports the outcome through callback.
 */
package com.welsalia.common

import android.content.Context
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import prefs.CommentSwitchStore

suspend fun commentTimeCheck(
    startTime: Long,
    commentSeconds: Int,
    context: Context,
    callback: (Boolean, String?) -> Unit
) {
    // Integer division truncates, so 9,999 ms elapsed with commentSeconds 10 gives 9 and counts as
    // false.
    val hasCommented = (System.currentTimeMillis() - startTime) / 1000 >= commentSeconds.toLong()

    if (hasCommented) {
        GlobalScope.launch { AppSignHelper.userState.addPraise(tag = "PRAISE") }
        CommentSwitchStore.save(context, "gotoAppStoreCommentSwitcher", 2)
    }

    callback(hasCommented, if (!hasCommented) "未好评" else null)
}
