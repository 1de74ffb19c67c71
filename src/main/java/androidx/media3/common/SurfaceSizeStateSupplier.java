package androidx.media3.common;

import androidx.media3.common.util.Size;
import com.google.common.base.Supplier;

public final class SurfaceSizeStateSupplier implements Supplier {
    public final int OooO00o;
    public final SimpleBasePlayer.State OooO0O0;

    public SurfaceSizeStateSupplier(SimpleBasePlayer.State state, int i) {
        this.OooO00o = i;
        this.OooO0O0 = state;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Only 0 picks the first placeholder (a new surface: size unknown); any other value the
        // second (output cleared: size zero). It is recomputed on every get.
        switch (this.OooO00o) {
            case 0:
                return this.OooO0O0.buildUpon().setSurfaceSize(Size.UNKNOWN).build();
            default:
                return this.OooO0O0.buildUpon().setSurfaceSize(Size.ZERO).build();
        }
    }
}
