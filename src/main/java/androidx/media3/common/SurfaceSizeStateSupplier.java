/*
 * Supplies a copy of a captured player State with its surface size replaced. It builds a new State
 * through buildUpon on every get and leaves the captured one unchanged.
 */
package androidx.media3.common;

import androidx.media3.common.util.Size;
import com.google.common.base.Supplier;

public final class SurfaceSizeStateSupplier implements Supplier {
    public final int code;
    public final SimpleBasePlayer.State state;

    public SurfaceSizeStateSupplier(SimpleBasePlayer.State state, int i) {
        this.code = i;
        this.state = state;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Only 0 picks the first placeholder (a new surface: size unknown); any other value the
        // second (output cleared: size zero). It is recomputed on every get.
        switch (this.code) {
            case 0:
                return this.state.buildUpon().setSurfaceSize(Size.UNKNOWN).build();
            default:
                // Size.ZERO reports a known zero size, while Size.UNKNOWN reports that no size is
                // known yet.
                return this.state.buildUpon().setSurfaceSize(Size.ZERO).build();
        }
    }
}
