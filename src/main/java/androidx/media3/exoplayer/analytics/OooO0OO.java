package androidx.media3.exoplayer.analytics;

import androidx.media3.common.DeviceInfo;
import androidx.media3.common.Metadata;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.VideoSize;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.DecoderCounters;
import androidx.media3.exoplayer.source.MediaLoadData;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import java.util.List;

/**
 * The two fields change meaning with use. As a track-info factory, the first holds selector
 * Parameters and the second an int array. As an event, the first holds the EventTime and the
 * second the payload.
 */
public final class OooO0OO implements ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory {
  public final int OooO00o;

  public final Object OooO0O0;

  public final Object OooO0OO;

  public OooO0OO(int i, Object first, Object second) {
    this.OooO00o = i;
    this.OooO0O0 = first;
    this.OooO0OO = second;
  }

  @Override
  public final List create(int i, TrackGroup trackGroup, int[] formatSupports) {
    // The int code is ignored here. Building with other field types makes this cast throw.
    return DefaultTrackSelector.OooO0o0((DefaultTrackSelector.Parameters) this.OooO0O0, (int[]) this.OooO0OO, i, trackGroup, formatSupports);
  }

  @Override
  public final void invoke(Object obj) {
    int i = this.OooO00o;
    Object payload = this.OooO0OO;
    Object eventTime = this.OooO0O0;
    // Codes 0 to 5 fix the payload type. Any other value is treated as a VideoSize.
    switch (i) {
      case 0:
        DefaultAnalyticsCollector.OooO0o((AnalyticsListener.EventTime) eventTime, (MediaLoadData) payload, (AnalyticsListener) obj);
        return;
      case 1:
        DefaultAnalyticsCollector.Oooo0oO((AnalyticsListener.EventTime) eventTime, (TrackSelectionParameters) payload, (AnalyticsListener) obj);
        return;
      case 2:
        DefaultAnalyticsCollector.o0OoOo0((AnalyticsListener.EventTime) eventTime, (DeviceInfo) payload, (AnalyticsListener) obj);
        return;
      case 3:
        DefaultAnalyticsCollector.OooOOO0((AnalyticsListener.EventTime) eventTime, (List) payload, (AnalyticsListener) obj);
        return;
      case 4:
        DefaultAnalyticsCollector.OooOOo((AnalyticsListener.EventTime) eventTime, (Metadata) payload, (AnalyticsListener) obj);
        return;
      case 5:
        DefaultAnalyticsCollector.OoooOOo((AnalyticsListener.EventTime) eventTime, (DecoderCounters) payload, (AnalyticsListener) obj);
        return;
      default:
        DefaultAnalyticsCollector.OooOOO((AnalyticsListener.EventTime) eventTime, (VideoSize) payload, (AnalyticsListener) obj);
        return;
    }
  }
}
