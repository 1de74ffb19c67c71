/*
 * Lets one object stand in for an Interpolator, a Consumer, a DRM session reference and a Guava
 * Function, with an int fixed at construction as its only state. apply turns Labels and Cues into
 * Bundles, rebuilds a SubtitleConfiguration or Format from a Bundle, or passes a Track through.
 * getInterpolation evaluates one of two Transition easing curves. accept and release forward to
 * fixed calls. A caller passes the instance wherever one of these interfaces is expected, so the
 * int must suit the role it is used in.
 */
package androidx.constraintlayout.core.state;

import android.os.Bundle;

import androidx.media3.common.Format;
import androidx.media3.common.Label;
import androidx.media3.common.MediaItem;
import androidx.media3.common.text.Cue;
import androidx.media3.common.util.Consumer;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import androidx.media3.extractor.mp4.Track;

import com.google.common.base.Function;

/**
 * One class serves several single-method interfaces. The code picks the branch only in apply and
 * getInterpolation; the other methods ignore it.
 */
public final class SharedLambda implements Interpolator, Consumer, DrmSessionManager.DrmSessionReference, Function {
    public final int code;

    public SharedLambda(int i) {
        this.code = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Selectors 0 to 3 map to fixed conversions. Any other value, negatives included, treats
        // the input as a Track. A wrong input type throws ClassCastException.
        switch (this.code) {
            case 0:
                return ((Label) obj).toBundle();
            case 1:
                return MediaItem.SubtitleConfiguration.fromBundle((Bundle) obj);
            case 2:
                return Format.fromBundle((Bundle) obj);
            case 3:
                return ((Cue) obj).toBinderBasedBundle();
            default:
                // No conversion happens here: the same object comes back, only cast, so a Track in
                // gives the identical Track out.
                return (Track) obj;
        }
    }

    @Override // androidx.media3.exoplayer.drm.DrmSessionManager.DrmSessionReference
    public final void release() {
        // Holds no session of its own and always delegates to the shared EMPTY reference, whatever
        // the code.
        DrmSessionManager.DrmSessionReference.EMPTY.release();
    }

    @Override // androidx.constraintlayout.core.state.Interpolator
    public final float getInterpolation(float f) {
        // Only 0 picks the first Transition curve; every other value uses the second.
        switch (this.code) {
            case 0:
                return Transition.getInterpolator(Transition.LINEAR, null).getInterpolation(f);
            default:
                return Transition.getInterpolator(Transition.ANTICIPATE, null).getInterpolation(f);
        }
    }

    /**
     * The argument must be an EventDispatcher, or the cast throws; it fires the keys-loaded event
     * on that dispatcher.
     */
    @Override // androidx.media3.common.util.Consumer
    public final void accept(Object obj) {
        ((DrmSessionEventListener.EventDispatcher) obj).drmKeysLoaded();
    }
}
