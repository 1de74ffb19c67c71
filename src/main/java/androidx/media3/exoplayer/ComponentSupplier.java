/*
 * A Guava Supplier that yields a player component on demand from one stored object. It either
 * builds a DefaultRenderersFactory from a Context or returns the stored component as it is.
 */
package androidx.media3.exoplayer;

import android.content.Context;

import androidx.media3.exoplayer.source.MediaSource;

import com.google.common.base.Supplier;

public final class ComponentSupplier implements Supplier {
  public final int code;

  public final Object payload;

  public ComponentSupplier(Object payload, int eventType) {
    this.code = eventType;
    this.payload = payload;
  }

  @Override
  public final Object get() {
    int eventType = this.code;
    Object obj = this.payload;
    // The payload type is bound to the code: 1 Context, 2 LoadControl, 3 MediaSource.Factory, any
    // other RenderersFactory (code 0 read ExoPlayerImplInternal, private to the library, and was
    // dropped). A mismatch throws ClassCastException only when get is called.
    switch (eventType) {
      case 1:
        // Only this branch creates an object, so each get with code 1 returns a new factory; the
        // others return the same instance every time.
        return new DefaultRenderersFactory((Context) obj);
      case 2:
        return (LoadControl) obj;
      case 3:
        return (MediaSource.Factory) obj;
      default:
        return (RenderersFactory) obj;
    }
  }
}
