package androidx.media3.exoplayer.drm;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.DecoderReuseEvaluation;
import androidx.media3.exoplayer.video.VideoRendererEventListener;

import com.google.common.util.concurrent.o00Ooo_2;

/**
 * One Runnable shared by two unrelated callbacks. The type picks the call, and first, second and
 * third are cast to that call's parameter types only when run() executes.
 */
public final class Oooo0_2 implements Runnable {
    public final int type;
    public final Object first;
    public final Object second;
    public final Object third;

    public Oooo0_2(int type, Object first, Object second, Object third) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                // The arguments are passed as second, first, third, not in field order.
                OfflineLicenseHelper.OooO0Oo((DrmSession) this.second, (OfflineLicenseHelper) this.first, (o00Ooo_2) this.third);
                return;
            // Every type other than 0 lands here. A type that does not match the stored objects
            // fails with ClassCastException at run time, not at construction.
            default:
                VideoRendererEventListener.EventDispatcher.OooO0O0((VideoRendererEventListener.EventDispatcher) this.first, (Format) this.second, (DecoderReuseEvaluation) this.third);
                return;
        }
    }
}
