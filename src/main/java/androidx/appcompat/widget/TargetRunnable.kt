/*
 * Holds one object and an int chosen at construction, and makes one call on that object when run.
 * Depending on the int, run refreshes a toolbar menu, hides a progress bar, clears a preload
 * source or invokes a stored function. The object is cast only at that moment. One Runnable class
 * can therefore be queued for any of these calls and run later on whatever thread executes it.
 */
package androidx.appcompat.widget

import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.exoplayer.source.preload.PreloadMediaSource

/** Runnable that runs one of several actions on [target], chosen by [code]. */
class TargetRunnable(
    @JvmField val target: Any,
    @JvmField val code: Int
) : Runnable {

    /**
     * Each code fixes the runtime type of target, so a target passed with the wrong code fails
     * with ClassCastException only when run, not when built.
     */
    override fun run() {
        // Codes 0, 1 and 4 pick a fixed target type; any other code runs target as a no-argument
        // function (codes 2, 3 and 5 ran private members of DefaultAudioSink, DashMediaSource and
        // CompositingVideoSinkProvider, and were dropped).
        when (code) {
            0 -> (target as Toolbar).invalidateMenu()
            1 -> (target as ContentLoadingProgressBar).hide()
            4 -> (target as PreloadMediaSource).clear()
            else -> (target as Function0<*>).invoke()
        }
    }
}
