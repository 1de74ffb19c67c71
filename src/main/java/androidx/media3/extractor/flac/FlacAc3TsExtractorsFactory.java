/*
 * Supplies extractors for FLAC, AC-3 or transport streams by forwarding each createExtractors call
 * to the matching library FACTORY. The int fixed at construction picks which, and each call
 * returns whatever array that factory creates.
 */
package androidx.media3.extractor.flac;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.TsExtractor;

/**
 * Type 0 delegates to FlacExtractor and 1 to Ac3Extractor. Any other value falls through to
 * TsExtractor.
 */
public final class FlacAc3TsExtractorsFactory implements ExtractorsFactory {
    public final int type;

    public FlacAc3TsExtractorsFactory(int type) {
        this.type = type;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        switch (this.type) {
            case 0:
                return FlacExtractor.FACTORY.createExtractors();
            case 1:
                return Ac3Extractor.FACTORY.createExtractors();
            default:
                return TsExtractor.FACTORY.createExtractors();
        }
    }
}
