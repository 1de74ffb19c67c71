package androidx.media3.common;

import com.google.common.base.Supplier;

public final class o00000O implements Supplier {
    public final int OooO00o;
    public final SimpleBasePlayer.State OooO0O0;

    public o00000O(SimpleBasePlayer.State state, int i) {
        this.OooO00o = i;
        this.OooO0O0 = state;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // Only 0 picks the first getter; any other value picks the second. It is called afresh on
        // every get.
        switch (this.OooO00o) {
            case 0:
                return SimpleBasePlayer.OooO0o(this.OooO0O0);
            default:
                return SimpleBasePlayer.OooOOOo(this.OooO0O0);
        }
    }
}
