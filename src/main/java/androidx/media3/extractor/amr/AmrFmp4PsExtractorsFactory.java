/*
 * An ExtractorsFactory that hands each createExtractors call on to one of three library factories,
 * picked by the int stored at construction. Every call returns a fresh array from that factory,
 * and the int is never range-checked.
 */
package androidx.media3.extractor.amr;

import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.ts.PsExtractor;

/**
 * Type 0 delegates to AmrExtractor and 1 to FragmentedMp4Extractor. Any other value falls through
 * to PsExtractor.
 */
public final class AmrFmp4PsExtractorsFactory implements ExtractorsFactory {
    public final int type;

    public AmrFmp4PsExtractorsFactory(int type) {
        this.type = type;
    }

    @Override // androidx.media3.extractor.ExtractorsFactory
    public final Extractor[] createExtractors() {
        switch (this.type) {
            case 0:
                return AmrExtractor.FACTORY.createExtractors();
            case 1:
                return FragmentedMp4Extractor.FACTORY.createExtractors();
            default:
                return PsExtractor.FACTORY.createExtractors();
        }
    }
}
