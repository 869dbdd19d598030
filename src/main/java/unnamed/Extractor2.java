/*
 * Declares media extractor operations: sniffing input, initialising with an output, reading
 * through a position holder, seeking and releasing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

public interface Extractor2 {
    default Extractor2 unwrap() {
        return this;
    }

    /**
     * By default reports an empty track list.
     */
    default List getTracks() {
        Logger4 logger4 = ImmutableList2.DEFAULT;
        return EmptyImmutableArray.EMPTY;
    }

    int read(ExtractorInput2 extractorInput2, PositionHolder positionHolder) throws IOException;

    void init(ExtractorOutput2 extractorOutput2);

    boolean sniff(ExtractorInput2 extractorInput2);

    void release();

    void seek(long timeUs, long position);
}
