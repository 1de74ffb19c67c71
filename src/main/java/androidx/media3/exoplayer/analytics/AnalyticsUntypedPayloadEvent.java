/*
 * Stores two untyped objects so a ListenerSet can deliver one of seven analytics callbacks to
 * every AnalyticsListener. The int chosen at construction picks the callback. invoke casts the
 * first object to EventTime and the second to the payload type that callback needs, so a wrong
 * pairing fails only during notification.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Metadata;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.source.MediaLoadData;

import java.util.List;

/**
 * As an event, the first field holds the EventTime and the second the payload. (Its track-info
 * factory built DefaultTrackSelector's private VideoTrackInfo and was dropped.)
 */
public final class AnalyticsUntypedPayloadEvent implements ListenerSet.Event {
  public final int code;

  public final Object eventTime;

  public final Object payload;

  /**
   * The parameter order is code, then event time, then payload; unlike AnalyticsPayloadEvent, the
   * int comes first here.
   */
  public AnalyticsUntypedPayloadEvent(int i, Object first, Object second) {
    this.code = i;
    this.eventTime = first;
    this.payload = second;
  }

  @Override
  public final void invoke(Object obj) {
    int i = this.code;
    Object payload = this.payload;
    Object eventTime = this.eventTime;
    // Codes 0 to 5 fix the payload type. Any other value is treated as a VideoSize.
    switch (i) {
      case 0:
        ((AnalyticsListener) obj).onDownstreamFormatChanged((AnalyticsListener.EventTime) eventTime, (MediaLoadData) payload);
        return;
      case 1:
        ((AnalyticsListener) obj).onTrackSelectionParametersChanged((AnalyticsListener.EventTime) eventTime, (TrackSelectionParameters) payload);
        return;
      case 2:
        ((AnalyticsListener) obj).onDeviceInfoChanged((AnalyticsListener.EventTime) eventTime, (DeviceInfo) payload);
        return;
      case 3:
        ((AnalyticsListener) obj).onCues((AnalyticsListener.EventTime) eventTime, (List) payload);
        return;
      case 4:
        ((AnalyticsListener) obj).onMetadata((AnalyticsListener.EventTime) eventTime, (Metadata) payload);
        return;
      case 5:
        ((AnalyticsListener) obj).onVideoEnabled((AnalyticsListener.EventTime) eventTime, (DecoderCounters) payload);
        return;
      default:
        ((AnalyticsListener) obj).onVideoSizeChanged((AnalyticsListener.EventTime) eventTime, (VideoSize) payload);
        return;
    }
  }
}
