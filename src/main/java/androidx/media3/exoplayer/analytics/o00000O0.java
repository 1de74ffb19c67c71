package androidx.media3.exoplayer.analytics;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class o00000O0 implements ListenerSet.Event {
  public final int OooO00o;

  public final AnalyticsListener.EventTime OooO0O0;

  public final Object OooO0OO;

  public o00000O0(AnalyticsListener.EventTime eventTime, Object payload, int i) {
    this.OooO00o = i;
    this.OooO0O0 = eventTime;
    this.OooO0OO = payload;
  }

  @Override
  public final void invoke(Object obj) {
    int i = this.OooO00o;
    Object payload = this.OooO0OO;
    AnalyticsListener.EventTime eventTime = this.OooO0O0;
    // The payload type is bound to the code: 0 AudioTrackConfig, 1 PlaybackParameters, 2
    // MediaLoadData, 3 DecoderCounters, any other MediaMetadata. Casting happens only in invoke,
    // so a wrong pairing fails while listeners are being notified, not at construction.
    switch (i) {
      case 0:
        DefaultAnalyticsCollector.OooOoo0(eventTime, (AudioSink.AudioTrackConfig) payload, (AnalyticsListener) obj);
        return;
      case 1:
        DefaultAnalyticsCollector.OoooOO0(eventTime, (PlaybackParameters) payload, (AnalyticsListener) obj);
        return;
      case 2:
        DefaultAnalyticsCollector.Ooooooo(eventTime, (MediaLoadData) payload, (AnalyticsListener) obj);
        return;
      case 3:
        DefaultAnalyticsCollector.OoooOOO(eventTime, (DecoderCounters) payload, (AnalyticsListener) obj);
        return;
      default:
        DefaultAnalyticsCollector.OooOo0O(eventTime, (MediaMetadata) payload, (AnalyticsListener) obj);
        return;
    }
  }
}
