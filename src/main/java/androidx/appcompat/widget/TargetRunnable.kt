package androidx.appcompat.widget

import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.exoplayer.source.preload.PreloadMediaSource

/** Runnable that runs one of several actions on [OooO0O0], chosen by [OooO00o]. */
class TargetRunnable(
    @JvmField val OooO0O0: Any,
    @JvmField val OooO00o: Int
) : Runnable {

    /**
     * Each code fixes the runtime type of OooO0O0, so a target passed with the wrong code fails
     * with ClassCastException only when run, not when built.
     */
    override fun run() {
        // Codes 0, 1 and 4 pick a fixed target type; any other code runs OooO0O0 as a no-argument
        // function (codes 2, 3 and 5 ran private members of DefaultAudioSink, DashMediaSource and
        // CompositingVideoSinkProvider, and were dropped).
        when (OooO00o) {
            0 -> (OooO0O0 as Toolbar).invalidateMenu()
            1 -> (OooO0O0 as ContentLoadingProgressBar).hide()
            4 -> (OooO0O0 as PreloadMediaSource).clear()
            else -> (OooO0O0 as Function0<*>).invoke()
        }
    }
}
