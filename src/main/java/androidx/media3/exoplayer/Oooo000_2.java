package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class Oooo000_2 implements ListenerSet.Event {
  public final int OooO00o;

  public final Object OooO0O0;

  public Oooo000_2(Object payload, int eventType) {
    this.OooO00o = eventType;
    this.OooO0O0 = payload;
  }

  @Override
  public final void invoke(Object obj) {
    int eventType = this.OooO00o;
    Object payload = this.OooO0O0;
    // Any type other than 0 or 1 takes the default branch, so the payload must then be an
    // ExoPlayerImpl or the cast throws.
    switch (eventType) {
      case 0:
        ExoPlayerImpl.OooOOO((PlaybackInfo) payload, (Player.Listener) obj);
        return;
      case 1:
        ExoPlayerImpl.OooOoo0((PlaybackInfo) payload, (Player.Listener) obj);
        return;
      default:
        ExoPlayerImpl.OooOo0o((ExoPlayerImpl) payload, (Player.Listener) obj);
        return;
    }
  }
}
