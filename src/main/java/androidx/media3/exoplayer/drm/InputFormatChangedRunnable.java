/*
 * Carries three untyped objects until run, then calls inputFormatChanged on the first, an
 * EventDispatcher. The second is passed as the new Format and the third as the reuse evaluation.
 * As a Runnable, the call can be handed to anything that accepts one and run later. Nothing is
 * validated at construction, so the objects must already have the right types.
 */
package androidx.media3.exoplayer.drm;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

/**
 * One Runnable shared by two unrelated callbacks. The type picks the call, and first, second and
 * third are cast to that call's parameter types only when run() executes.
 */
public final class InputFormatChangedRunnable implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public InputFormatChangedRunnable(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            // Every type lands here (type 0 ran OfflineLicenseHelper's private session handling and
            // was dropped). A type that does not match the stored objects fails with
            // ClassCastException at run time, not at construction.
            default:
                ((VideoRendererEventListener.EventDispatcher) this.first).inputFormatChanged((Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
        }
    }
}
