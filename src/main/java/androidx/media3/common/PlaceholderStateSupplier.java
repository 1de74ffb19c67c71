package androidx.media3.common;

import androidx.media3.common.util.Util;

import com.google.common.base.Supplier;

public final class PlaceholderStateSupplier implements Supplier {
    public final int OooO00o;
    public final SimpleBasePlayer.State OooO0O0;

    public PlaceholderStateSupplier(SimpleBasePlayer.State state, int i) {
        this.OooO00o = i;
        this.OooO0O0 = state;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // SimpleBasePlayer's placeholder states: 0 for prepare, 1 for stop (idle, buffered up to the content
        // position), any other value the state as it is (release). It is recomputed on each get and never cached.
        switch (this.OooO00o) {
            case 0:
                return this.OooO0O0.buildUpon().setPlayerError(null)
                        .setPlaybackState(this.OooO0O0.timeline.isEmpty() ? Player.STATE_ENDED : Player.STATE_BUFFERING).build();
            case 1: {
                SimpleBasePlayer.State state = this.OooO0O0;
                long position = state.contentPositionMsSupplier.get();
                if (position == C.TIME_UNSET) {
                    position = state.playlist.isEmpty() ? 0
                            : Util.usToMs(state.playlist.get(Math.max(0, state.currentMediaItemIndex)).defaultPositionUs);
                }
                return state.buildUpon().setPlaybackState(Player.STATE_IDLE)
                        .setTotalBufferedDurationMs(SimpleBasePlayer.PositionSupplier.ZERO)
                        .setContentBufferedPositionMs(SimpleBasePlayer.PositionSupplier.getConstant(position))
                        .setAdBufferedPositionMs(state.adPositionMsSupplier).setIsLoading(false).build();
            }
            default:
                return this.OooO0O0;
        }
    }
}
