/*
 * Adds 0.5 before truncating, which rounds to the nearest pixel: 3 dp at density 1.5 is 4.5 + 0.5
 * = 5 px.
 */
package dimension

import android.content.Context

/** Density-independent pixels to pixels on the context's display. */
object DimensionUtil {
    fun dpToPx(context: Context, dp: Int): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()
}
