/*
 * Robolectric tests of the view binding helpers: count-down text, the press-scale touch animation,
 * and the visibility and debounced-click adapters, each checked through the state of a real View.
 */
package app.binding2

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.TextView
import app.binding.TouchScaleListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import view.binding.ViewBindingAdapters

@RunWith(RobolectricTestRunner::class)
class BindingAdaptersTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun countDownShowsPaddedMinutesSecondsAndMillis() {
        val minute = TextView(context).apply { bindCountDownMinute(125_000) }
        val second = TextView(context).apply { bindCountDownSecond(125_000) }
        val millis = TextView(context).apply { bindCountDownMillis(12_345) }
        val long = TextView(context).apply { bindCountDownMinute(6_000_000) }
        // 125000 ms is 2 min 5 s, giving "02" and "05"; 12345 ms shows "45". 6000000 ms is 100
        // minutes, shown in full beyond two digits.
        assertEquals(listOf("02", "05", "45", "100"), listOf(minute, second, millis, long).map { it.text.toString() })
    }

    @Test
    fun pressScalesTheViewAndLeavesTheTouchToIt() {
        val pressed = View(context).apply { bindClickScale() }
        val touched = View(context).apply { setOnTouchListener(TouchScaleListener(0.9f)) }
        for (v in listOf(pressed, touched)) {
            // Not consumed: the view's own touch handling (a plain view's: none) decides.
            assertFalse(v.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)))
            // Both routes attach a 400 ms ScaleAnimation on ACTION_DOWN.
            assertTrue(v.animation is ScaleAnimation)
            assertEquals(400L, v.animation.computeDurationHint())
        }
    }

    @Test
    fun goneAndDebouncedClick() {
        val view = View(context)
        var clicks = 0
        ViewBindingAdapters.setGone(view, true)
        assertEquals(View.GONE, view.visibility)
        ViewBindingAdapters.setGone(view, false)
        assertEquals(View.VISIBLE, view.visibility)
        // Two clicks in a row count once. After a 600 ms pause the third click passes, so the
        // debounce window is under 600 ms.
        ViewBindingAdapters.setOnClick(view) { clicks++ }
        view.performClick(); view.performClick()
        SystemClock.sleep(600)
        view.performClick()
        assertEquals(2, clicks)
    }
}
