/*
 * Stores one event's arguments so a ListenerSet can deliver them to each listener later. The int
 * selector chooses between a media item transition on a Player.Listener and a playback state
 * change on an AnalyticsListener. Casts happen only in invoke, so the listener and payload types
 * must match the selector, or the call throws ClassCastException during notification.
 */
package androidx.media3.common;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;

public final class TransitionOrStateEvent implements ListenerSet.Event {
    public final int code;
    public final Object payload;
    public final int value;

    /**
     * The argument order differs from the field roles: i2 becomes the selector and i the int
     * payload passed to listeners.
     */
    public TransitionOrStateEvent(int i, int i2, Object obj) {
        this.code = i2;
        this.payload = obj;
        this.value = i;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public final void invoke(Object obj) {
        int i = this.code;
        int i2 = this.value;
        Object obj2 = this.payload;
        // Mode 0 sends a MediaItem to a player listener; any other value sends EventTime to an
        // analytics listener. Both receive the same int.
        switch (i) {
            case 0:
                ((Player.Listener) obj).onMediaItemTransition((MediaItem) obj2, i2);
                break;
            default:
                ((AnalyticsListener) obj).onPlaybackStateChanged((AnalyticsListener.EventTime) obj2, i2);
                break;
        }
    }
}
