/*
 * Wraps an EventTime and DecoderCounters so a ListenerSet can tell every AnalyticsListener that
 * audio was enabled or disabled. The int set at construction decides which, and the same two
 * values go to every listener.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;

public final class AudioDecoderEvent implements ListenerSet.Event {
  public final int code;

  public final AnalyticsListener.EventTime eventTime;

  public final DecoderCounters decoderCounters;

  /**
   * The int, given last, is stored as is and never range-checked.
   */
  public AudioDecoderEvent(AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters, int i) {
    this.code = i;
    this.eventTime = eventTime;
    this.decoderCounters = decoderCounters;
  }

  @Override
  public final void invoke(Object obj) {
    int i = this.code;
    DecoderCounters decoderCounters = this.decoderCounters;
    AnalyticsListener.EventTime eventTime = this.eventTime;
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
