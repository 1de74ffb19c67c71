package androidx.media3.exoplayer.trackselection;

import java.util.Comparator;
import java.util.List;

/**
 * A comparator over raw Objects. Types 0 and 1 compare lists of selections, and any other type
 * compares two VideoTrackInfo values, so the type must match the element kind being sorted.
 */
public final class OooO0OO implements Comparator {
    public final int type;

    public OooO0OO(int type) {
        this.type = type;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        switch (this.type) {
            case 0:
                return DefaultTrackSelector.VideoTrackInfo.compareSelections((List) left, (List) right);
            case 1:
                return DefaultTrackSelector.ImageTrackInfo.compareSelections((List) left, (List) right);
            default:
                return DefaultTrackSelector.VideoTrackInfo.OooO00o((DefaultTrackSelector.VideoTrackInfo) left, (DefaultTrackSelector.VideoTrackInfo) right);
        }
    }
}
