package androidx.media3.exoplayer;

import androidx.media3.common.Player;
import androidx.media3.common.util.ListenerSet;

public final class o000000 implements ListenerSet.Event {
  public final int OooO00o;

  public final PlaybackInfo OooO0O0;

  public o000000(PlaybackInfo playbackInfo, int i) {
    this.OooO00o = i;
    this.OooO0O0 = playbackInfo;
  }

  @Override
  public final void invoke(Object obj) {
    int i = this.OooO00o;
    PlaybackInfo playbackInfo = this.OooO0O0;
    // Codes other than 0 and 1 fall to the default branch. All three handlers receive the same
    // PlaybackInfo.
    switch (i) {
      case 0:
        ExoPlayerImpl.OooOo0O(playbackInfo, (Player.Listener) obj);
        return;
      case 1:
        ExoPlayerImpl.OooOO0o(playbackInfo, (Player.Listener) obj);
        return;
      default:
        ExoPlayerImpl.OooO0Oo(playbackInfo, (Player.Listener) obj);
        return;
    }
  }
}
