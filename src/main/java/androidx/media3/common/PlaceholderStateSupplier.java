/*
 * Supplies a State derived from one captured State without changing it. Each get either builds a
 * modified copy through buildUpon or returns the captured object itself, and the int chosen at
 * construction decides which.
 */
package androidx.media3.common;

import androidx.media3.common.util.Util;

import com.google.common.base.Supplier;

public final class PlaceholderStateSupplier implements Supplier {
    public final int code;
    public final SimpleBasePlayer.State state;

    public PlaceholderStateSupplier(SimpleBasePlayer.State state, int i) {
        this.code = i;
        this.state = state;
    }

    @Override // com.google.common.base.Supplier
    public final Object get() {
        // SimpleBasePlayer's placeholder states: 0 for prepare, 1 for stop (idle, buffered up to the content
        // position), any other value the state as it is (release). It is recomputed on each get and never cached.
        switch (this.code) {
            case 0:
                // Clearing the error and choosing ENDED for an empty timeline means an empty
                // playlist ends at once instead of buffering.
                return this.state.buildUpon().setPlayerError(null)
                        .setPlaybackState(this.state.timeline.isEmpty() ? Player.STATE_ENDED : Player.STATE_BUFFERING).build();
            case 1: {
                SimpleBasePlayer.State state = this.state;
                long position = state.contentPositionMsSupplier.get();
                // When the content position supplier reports unset, the current item's default
                // position stands in.
                if (position == C.TIME_UNSET) {
                    // A negative current index is clamped to item 0. Example: defaultPositionUs
                    // 2500000 gives 2500 ms; an empty playlist gives 0.
                    position = state.playlist.isEmpty() ? 0
                            : Util.usToMs(state.playlist.get(Math.max(0, state.currentMediaItemIndex)).defaultPositionUs);
                }
                return state.buildUpon().setPlaybackState(Player.STATE_IDLE)
                        .setTotalBufferedDurationMs(SimpleBasePlayer.PositionSupplier.ZERO)
                        .setContentBufferedPositionMs(SimpleBasePlayer.PositionSupplier.getConstant(position))
                        .setAdBufferedPositionMs(state.adPositionMsSupplier).setIsLoading(false).build();
            }
            default:
                return this.state;
        }
    }
}
