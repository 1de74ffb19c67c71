package androidx.media3.exoplayer.video;

import androidx.media3.exoplayer.DecoderCounters;

/**
 * Holds two arguments for one of three calls chosen by type. Types 0 and 1 each expect their own
 * target and argument pair.
 */
public final class OooO0OO implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public OooO0OO(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                CompositingVideoSinkProvider.VideoSinkImpl.OooO0Oo((CompositingVideoSinkProvider.VideoSinkImpl) this.first, (VideoSink.Listener) this.second);
                return;
            case 1:
                VideoRendererEventListener.EventDispatcher.OooO((VideoRendererEventListener.EventDispatcher) this.first, (DecoderCounters) this.second);
                return;
            // Every other type takes this path, so second must be a String here or the cast
            // throws.
            default:
                VideoRendererEventListener.EventDispatcher.OooO0oO((VideoRendererEventListener.EventDispatcher) this.first, (String) this.second);
                return;
        }
    }
}
