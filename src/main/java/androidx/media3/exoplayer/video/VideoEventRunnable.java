/*
 * Defers a call on a VideoRendererEventListener.EventDispatcher until run. It reports either that
 * video was enabled, with its decoder counters, or that a decoder was released, by name. Both
 * stored objects are cast only when run executes, so a wrong pairing throws then rather than at
 * construction.
 */
package androidx.media3.exoplayer.video;

import androidx.media3.exoplayer.DecoderCounters;

/**
 * Holds two arguments for one of two calls chosen by type. Type 1 expects its own target and
 * argument pair (type 0 ran CompositingVideoSinkProvider's private sink and was dropped).
 */
public final class VideoEventRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;

    public VideoEventRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 1:
                ((VideoRendererEventListener.EventDispatcher) this.first).enabled((DecoderCounters) this.second);
                return;
            // Every other type takes this path, so second must be a String here or the cast
            // throws.
            default:
                ((VideoRendererEventListener.EventDispatcher) this.first).decoderReleased((String) this.second);
                return;
        }
    }
}
