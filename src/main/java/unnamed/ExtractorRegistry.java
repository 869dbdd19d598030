/*
 * Appends media extractors to a caller's list based on a numeric media-type code. Most codes add
 * one freshly built extractor. Codes 4 and 15 go through shared DataHolder3 wrappers around
 * ExtractorFactory instances that are built once per class. Code 11 passes the registry's clock
 * into its timestamp setup.
 */
package unnamed;

import com.google.android.exoplayer2.util.TimestampAdjuster;

import java.util.ArrayList;
import java.util.Collections;

public final class ExtractorRegistry {

    public static final int[] EMPTY_INTS = {};
    public static final DataHolder3 sharedFactoryA = new DataHolder3(new ExtractorFactory(24));
    public static final DataHolder3 sharedFactoryB = new DataHolder3(new ExtractorFactory(27));
    /**
     * Set from EmptyImmutableArray.EMPTY in the constructor and handed to the ks2 built for type
     * 11.
     */
    public final EmptyImmutableArray clock;

    /**
     * Mutates the passed list and returns nothing. Codes with no case, such as 13 or any negative
     * value, leave the list unchanged.
     */
    public final void addExtractors(int mediaType, ArrayList extractors) {
        switch (mediaType) {
            case 0: extractors.add(new k5()); return;
            case 1: extractors.add(new AacExtractor()); return;
            case 2: extractors.add(new qh(0)); return;
            case 3: extractors.add(new fm()); return;
            case 4: {
                Object[] args = {0};
                // Falls back to a plain v44 when the factory yields null, so type 4 always adds
                // exactly one extractor.
                qs3 med = sharedFactoryA.instantiateExtractor(args);
                if (med != null) { extractors.add(med); return; }
                extractors.add(new v44()); return;
            }
            case 5: extractors.add(new wd4()); return;
            case 6: extractors.add(new k78(0)); return;
            case 7: extractors.add(new xq8(0)); return;
            case 8:
                // The only code that adds two extractors, and it adds them in this order.
                extractors.add(new zn4(0, null, null, Collections.EMPTY_LIST, null));
                extractors.add(new gr8(0));
                return;
            case 9: extractors.add(new BitstreamSniffingExtractor()); return;
            case 10: extractors.add(new aja()); return;
            case 11: extractors.add(new gjd(1, new TimestampAdjuster(0L), new ks2(0, 0, clock))); return;
            case 12: {
                // Four fields are set by hand before the extractor is added; three of them start
                // at -1.
                a2f a = new a2f();
                a.c = 0;
                a.d = -1L;
                a.f = -1;
                a.g = -1L;
                extractors.add(a);
                return;
            }
            case 14: extractors.add(new c77()); return;
            case 15: {
                // Unlike type 4, there is no fallback here, so a null result adds nothing.
                qs3 med = sharedFactoryB.instantiateExtractor();
                if (med != null) extractors.add(med);
                return;
            }
            case 16: extractors.add(new sf0()); return;
            default: return;
        }
    }

    public ExtractorRegistry() {
        // Touches the list class so it is initialized before the empty list is read.
        Logger4 logger = ImmutableList2.EMPTY_ITERATOR;
        this.clock = EmptyImmutableArray.EMPTY;
    }
}
