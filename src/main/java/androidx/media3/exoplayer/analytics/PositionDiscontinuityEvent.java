/*
 * Keeps one analytics position discontinuity, together with its EventTime, so a ListenerSet can
 * make the same onPositionDiscontinuity call on every AnalyticsListener. All four fields are final
 * and set once, so each listener sees the same values however many are notified.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {
  public final AnalyticsListener.EventTime eventTime;

  public final int reason;

  public final Player.PositionInfo oldPosition;

  public final Player.PositionInfo newPosition;

  public PositionDiscontinuityEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
    this.eventTime = eventTime;
    this.reason = i;
    this.oldPosition = positionInfo;
    this.newPosition = positionInfo2;
  }

  @Override
  public final void invoke(Object obj) {
    // The listener takes its arguments in a different order from the constructor: event time,
    // then the two positions in the order given, then the int.
    ((AnalyticsListener) obj).onPositionDiscontinuity(this.eventTime, this.oldPosition, this.newPosition, this.reason);
  }
}
