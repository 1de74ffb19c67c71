package androidx.appcompat.widget

import androidx.core.widget.ContentLoadingProgressBar
import androidx.media3.exoplayer.audio.DefaultAudioSink
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.source.preload.PreloadMediaSource
import androidx.media3.exoplayer.video.CompositingVideoSinkProvider

/** Runnable that runs one of several actions on [OooO0O0], chosen by [OooO00o]. */
class OooO0OO(
    @JvmField val OooO0O0: Any,
    @JvmField val OooO00o: Int
) : Runnable {

    /**
     * Each code fixes the runtime type of OooO0O0, so a target passed with the wrong code fails
     * with ClassCastException only when run, not when built.
     */
    override fun run() {
        // Codes 0 to 5 pick a fixed target type; any other code runs OooO0O0 as a no-argument
        // function.
        when (OooO00o) {
            0 -> (OooO0O0 as Toolbar).invalidateMenu()
            1 -> ContentLoadingProgressBar.OooO0Oo(OooO0O0 as ContentLoadingProgressBar)
            2 -> DefaultAudioSink.OooO0O0(OooO0O0 as DefaultAudioSink)
            3 -> DashMediaSource.OooO0O0(OooO0O0 as DashMediaSource)
            4 -> PreloadMediaSource.OooO0O0(OooO0O0 as PreloadMediaSource)
            5 -> CompositingVideoSinkProvider.OooO00o(OooO0O0 as CompositingVideoSinkProvider)
            else -> (OooO0O0 as Function0<*>).invoke()
        }
    }
}
