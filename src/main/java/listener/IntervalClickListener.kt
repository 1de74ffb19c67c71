/*
 * Times clicks with elapsed realtime, which ignores wall-clock changes. A dropped click does not
 * move the window forward.
 */
package listener

import android.os.SystemClock
import android.view.View

/** Passes a click on to callback unless it comes within intervalMs of the last one passed on. */
class IntervalClickListener(private val callback: View.OnClickListener, private val intervalMs: Long = 500) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        // lastClick 0 means nothing has been forwarded yet. With 500 ms, clicks at 1000, 1300 and
        // 1600 forward the first and the third, since 1600 − 1000 = 600.
        if (lastClick != 0L && now - lastClick < intervalMs) return
        lastClick = now
        callback.onClick(v)
    }
}
