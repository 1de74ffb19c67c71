/*
 * Stores an EventTime and one payload so a ListenerSet can deliver the same analytics callback to
 * every AnalyticsListener. The int chosen at construction picks which of five callbacks is made
 * and what type the payload is cast to.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.MediaMetadata;
import androidx.media3.common.PlaybackParameters;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.audio.AudioSink;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class AnalyticsPayloadEvent implements ListenerSet.Event {
  public final int code;

  public final AnalyticsListener.EventTime eventTime;

  public final Object payload;

  public AnalyticsPayloadEvent(AnalyticsListener.EventTime eventTime, Object payload, int i) {
    this.code = i;
    this.eventTime = eventTime;
    this.payload = payload;
  }

  @Override
  public final void invoke(Object obj) {
    int i = this.code;
    Object payload = this.payload;
    AnalyticsListener.EventTime eventTime = this.eventTime;
    // The payload type is bound to the code: 0 AudioTrackConfig, 1 PlaybackParameters, 2
    // MediaLoadData, 3 DecoderCounters, any other MediaMetadata. Casting happens only in invoke,
    // so a wrong pairing fails while listeners are being notified, not at construction.
    switch (i) {
      case 0:
        ((AnalyticsListener) obj).onAudioTrackInitialized(eventTime, (AudioSink.AudioTrackConfig) payload);
        // Each branch returns right after its single call, so exactly one callback fires per
        // listener on each invoke.
        return;
      case 1:
        ((AnalyticsListener) obj).onPlaybackParametersChanged(eventTime, (PlaybackParameters) payload);
        return;
      case 2:
        ((AnalyticsListener) obj).onUpstreamDiscarded(eventTime, (MediaLoadData) payload);
        return;
      case 3:
        ((AnalyticsListener) obj).onVideoDisabled(eventTime, (DecoderCounters) payload);
        return;
      // Any code outside 0 to 3, negatives included, reaches here, so the payload is then cast to
      // MediaMetadata.
      default:
        ((AnalyticsListener) obj).onMediaMetadataChanged(eventTime, (MediaMetadata) payload);
        return;
    }
  }
}
