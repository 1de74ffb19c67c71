/*
 * An ExtractorsFactory whose int chooses which fixed set of extractors to return. One class can
 * thus supply an empty set, the MP4 set or the ADTS set wherever an ExtractorsFactory is expected.
 */
package androidx.media3.extractor;

import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;

/**
 * The type picks which extractor array is returned. 0 and 1 are distinct, and every other value
 * yields the AdtsExtractor set.
 */
public final class Mp4AdtsExtractorsFactory implements ExtractorsFactory {
    public final int type;

    public Mp4AdtsExtractorsFactory(int type) {
        this.type = type;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        switch (this.type) {
            case 0:
                // ExtractorsFactory.EMPTY returns an empty array, so type 0 gives no extractors to
                // try.
                return ExtractorsFactory.EMPTY.createExtractors();
            case 1:
                return Mp4Extractor.FACTORY.createExtractors();
            default:
                return AdtsExtractor.FACTORY.createExtractors();
        }
    }
}
