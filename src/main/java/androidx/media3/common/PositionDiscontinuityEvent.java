/*
 * Holds the arguments of one position discontinuity so a ListenerSet can replay the same call to
 * each Player.Listener. The fields are final, so every listener receives the identical old
 * position, new position and reason.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {
    public final int reason;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;

    /**
     * The int comes last here but is stored first. Both positions and the int reach the listener
     * call unchanged.
     */
    public PositionDiscontinuityEvent(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
        this.reason = i;
        this.oldPosition = positionInfo;
        this.newPosition = positionInfo2;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        ((Player.Listener) obj).onPositionDiscontinuity(this.oldPosition, this.newPosition, this.reason);
    }
}
