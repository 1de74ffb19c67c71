/*
 * A Guava Function whose int, fixed at construction, picks one of four conversions. Three rebuild
 * media3 objects from Bundles, and the fourth reads a start time from CuesWithTiming.
 */
package androidx.media3.common;

import android.os.Bundle;

import androidx.media3.extractor.text.CuesWithTiming;

import com.google.common.base.Function;

public final class ConversionFunction implements Function {
    public final int code;

    public ConversionFunction(int i) {
        this.code = i;
    }

    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // Cases 0 to 2 rebuild objects from a Bundle, and any other index converts CuesWithTiming.
        // A wrong input type throws ClassCastException.
        switch (this.code) {
            case 0:
                return StreamKey.fromBundle((Bundle) obj);
            case 1:
                return Timeline.Period.fromBundle((Bundle) obj);
            case 2:
                return Tracks.Group.fromBundle((Bundle) obj);
            default:
                // CuesWithTimingSubtitle's sort key: the start time, an unset one counting as 0.
                return ((CuesWithTiming) obj).startTimeUs == C.TIME_UNSET ? 0L : ((CuesWithTiming) obj).startTimeUs;
        }
    }
}
