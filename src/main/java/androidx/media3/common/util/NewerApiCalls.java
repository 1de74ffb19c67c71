/*
 * Each static method makes one direct platform call with its arguments passed through unchanged.
 * Keeping calls that need a newer API level in one place lets callers guard them with an SDK
 * check. The methods share no state and can be called in any order.
 */
package androidx.media3.common.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.media.MediaPlayer;

import java.io.IOException;
import java.nio.file.FileVisitOption;
import java.nio.file.FileVisitor;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;

/** Static wrappers around platform calls that only exist on newer API levels. */
public final class NewerApiCalls {

  // Flags value 4 is Context.RECEIVER_NOT_EXPORTED.
  public static Intent registerReceiverNotExported(
      Context context, BroadcastReceiver receiver, IntentFilter filter) {
    // Needs API 26 or later. Returns the current sticky broadcast that matches the filter, or null
    // if there is none.
    return context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
  }

  /**
   * Like every method here, callers must check the SDK level first; on older devices these calls
   * fail at runtime.
   */
  public static void clipOutRect(Canvas canvas, RectF rect) {
    // Removes the rectangle from the current clip, so later drawing on this canvas skips that area
    // until the canvas state is restored.
    canvas.clipOutRect(rect);
  }

  // Mode 1 is MediaPlayer.SEEK_NEXT_SYNC.
  public static void seekToNextSync(MediaPlayer mediaPlayer, long timeMs) {
    // The position is in milliseconds, and the player lands on the sync frame at or after it.
    mediaPlayer.seekTo(timeMs, MediaPlayer.SEEK_NEXT_SYNC);
  }

  public static void walkFileTree(
      Path path, Set<FileVisitOption> options, int maxDepth, FileVisitor<Path> visitor)
      throws IOException {
    // A maxDepth of 0 visits only the start path itself.
    Files.walkFileTree(path, options, maxDepth, visitor);
  }
}
