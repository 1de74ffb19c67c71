/*
 * Static helpers that call MediaParser directly. One feeds input from the adapter to the parser,
 * and two set boolean parser parameters by their string keys. Each passes its arguments through
 * unchanged, so a null parser throws NullPointerException.
 */
package androidx.core.app;

import android.media.MediaParser;

import androidx.media3.exoplayer.source.mediaparser.InputReaderAdapterV30;

import java.io.IOException;

public final class MediaParserCalls {
    /**
     * This reads through the adapter and can throw IOException from the underlying input.
     */
    public static void advance(MediaParser mediaParser, InputReaderAdapterV30 inputReaderAdapterV30) throws IOException {
        mediaParser.advance(inputReaderAdapterV30);
    }

    public static void setEagerlyExposeTrackType(MediaParser mediaParser, Boolean bool) {
        // The key string must match the MediaParser parameter name exactly.
        mediaParser.setParameter("android.media.mediaparser.eagerlyExposeTrackType", bool);
    }

    public static void setExposeChunkIndexAsMediaFormat(MediaParser mediaParser, Boolean bool) {
        mediaParser.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", bool);
    }
}
