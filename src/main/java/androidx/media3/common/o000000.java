package androidx.media3.common;

import com.google.common.base.Supplier;

public final class o000000 implements Supplier {
    public final int OooO00o;
    public final SimpleBasePlayer.State OooO0O0;

    public o000000(SimpleBasePlayer.State state, int i) {
        this.OooO00o = i;
        this.OooO0O0 = state;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // 0, 1 and any other value pick one of three getters on the captured state. It is
        // recomputed on each get and never cached.
        switch (this.OooO00o) {
            case 0:
                return SimpleBasePlayer.Oooo(this.OooO0O0);
            case 1:
                return SimpleBasePlayer.OooO0oO(this.OooO0O0);
            default:
                return SimpleBasePlayer.OooooOO(this.OooO0O0);
        }
    }
}
