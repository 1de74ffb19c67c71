package androidx.media3.exoplayer.analytics;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {
  public final AnalyticsListener.EventTime OooO00o;

  public final int OooO0O0;

  public final Player.PositionInfo OooO0OO;

  public final Player.PositionInfo OooO0Oo;

  public PositionDiscontinuityEvent(AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
    this.OooO00o = eventTime;
    this.OooO0O0 = i;
    this.OooO0OO = positionInfo;
    this.OooO0Oo = positionInfo2;
  }

  @Override
  public final void invoke(Object obj) {
    // The listener takes its arguments in a different order from the constructor: event time,
    // then the two positions in the order given, then the int.
    ((AnalyticsListener) obj).onPositionDiscontinuity(this.OooO00o, this.OooO0OO, this.OooO0Oo, this.OooO0O0);
  }
}
