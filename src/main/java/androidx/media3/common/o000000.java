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
        // SimpleBasePlayer's placeholder states: 0 for prepare, any other value the state as it is
        // (release). Code 1, the stop placeholder, needed the player's private content position
        // and was dropped. It is recomputed on each get and never cached.
        switch (this.OooO00o) {
            case 0:
                return this.OooO0O0.buildUpon().setPlayerError(null)
                        .setPlaybackState(this.OooO0O0.timeline.isEmpty() ? Player.STATE_ENDED : Player.STATE_BUFFERING).build();
            default:
                return this.OooO0O0;
        }
    }
}
