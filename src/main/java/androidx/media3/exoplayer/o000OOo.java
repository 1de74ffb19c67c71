package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class o000OOo implements ListenerSet.Event {
  public final int OooO00o;

  public final PlaybackInfo OooO0O0;

  public o000OOo(PlaybackInfo playbackInfo, int i) {
    this.OooO00o = i;
    this.OooO0O0 = playbackInfo;
  }

  @Override
  public final void invoke(Object obj) {
    int i = this.OooO00o;
    PlaybackInfo playbackInfo = this.OooO0O0;
    // Only code 0 is tested; every other value, negative ones included, runs the default handler.
    switch (i) {
      case 0:
        ExoPlayerImpl.OooO0o(playbackInfo, (Player.Listener) obj);
        return;
      default:
        ExoPlayerImpl.OooO0O0(playbackInfo, (Player.Listener) obj);
        return;
    }
  }
}
