package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

public final class o00000O0 implements Supplier {
  public final int OooO00o;

  public final Object OooO0O0;

  public o00000O0(Object payload, int eventType) {
    this.OooO00o = eventType;
    this.OooO0O0 = payload;
  }

  @Override
  public final Object get() {
    int eventType = this.OooO00o;
    Object obj = this.OooO0O0;
    // The payload type is bound to the code: 0 ExoPlayerImplInternal, 1 Context, 2 LoadControl, 3
    // MediaSource.Factory, any other RenderersFactory. A mismatch throws ClassCastException only
    // when get is called.
    switch (eventType) {
      case 0:
        return ExoPlayerImplInternal.OooO0OO((ExoPlayerImplInternal) obj);
      case 1:
        return ExoPlayer.Builder.OooOo00((Context) obj);
      case 2:
        return ExoPlayer.Builder.OooOOO0((LoadControl) obj);
      case 3:
        return ExoPlayer.Builder.OooO0O0((MediaSource.Factory) obj);
      default:
        return ExoPlayer.Builder.OooOOoo((RenderersFactory) obj);
    }
  }
}
