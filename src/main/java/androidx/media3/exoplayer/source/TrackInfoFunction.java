/*
 * A Guava Function that maps one input to track information. The result is the track types of a
 * prepared MediaPeriod, the simple class name of an extractor's underlying implementation, or a
 * TrackGroup rebuilt from a Bundle.
 */
package androidx.media3.exoplayer.source;

import android.os.Bundle;

import androidx.media3.common.TrackGroup;
import androidx.media3.extractor.Extractor;

import com.google.common.base.Function;

/**
 * This Function has no state beyond type. The type selects the mapping, and the input is cast to
 * the class that branch expects.
 */
public final class TrackInfoFunction implements Function {
    public final int type;

    public TrackInfoFunction(int type) {
        this.type = type;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object input) {
        switch (this.type) {
            case 0:
                return ((MediaPeriod) input).getTrackGroups().getTrackTypes();
            case 1:
                // getUnderlyingImplementation gives the extractor that a wrapper delegates to, so
                // the name is that class's name rather than the wrapper's.
                return ((Extractor) input).getUnderlyingImplementation().getClass().getSimpleName();
            // Any type other than 0 or 1 rebuilds a TrackGroup from a Bundle.
            default:
                return TrackGroup.fromBundle((Bundle) input);
        }
    }
}
