package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;

public final class AudioDecoderEvent implements ListenerSet.Event {
  public final int OooO00o;

  public final AnalyticsListener.EventTime OooO0O0;

  public final DecoderCounters OooO0OO;

  public AudioDecoderEvent(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
    this.OooO00o = i;
    this.OooO0O0 = eventTime;
    this.OooO0OO = decoderCounters;
  }

  @Override
  public final void invoke(Object obj) {
    int i = this.OooO00o;
    DecoderCounters decoderCounters = this.OooO0OO;
    AnalyticsListener.EventTime eventTime = this.OooO0O0;
    // Both handlers get the same event time and counters. Only code 0 selects the first handler;
    // any other value selects the second.
    switch (i) {
      case 0:
        ((AnalyticsListener) obj).onAudioEnabled(eventTime, decoderCounters);
        return;
      default:
        ((AnalyticsListener) obj).onAudioDisabled(eventTime, decoderCounters);
        return;
    }
  }
}
