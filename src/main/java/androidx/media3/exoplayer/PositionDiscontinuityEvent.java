package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class PositionDiscontinuityEvent implements ListenerSet.Event {
  public final int OooO00o;

  public final Player.PositionInfo OooO0O0;

  public final Player.PositionInfo OooO0OO;

  public PositionDiscontinuityEvent(Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {
    this.OooO00o = i;
    this.OooO0O0 = positionInfo;
    this.OooO0OO = positionInfo2;
  }

  @Override
  public final void invoke(Object obj) {
    ((Player.Listener) obj).onPositionDiscontinuity(this.OooO0O0, this.OooO0OO, this.OooO00o);
  }
}
