/*
 * Mutable per-reader state that pairs a section reader and a timestamp adjuster with three
 * progress flags, a pending timestamp and a 64-byte scratch reader.
 */
package unnamed;

import androidx.media3.common.util.TimestampAdjuster;

public final class TsReaderState {

    public final BitReader scratchBytes;
    public final ElementaryReader sectionReader;
    public final TimestampAdjuster timestampAdjuster;
    public boolean packetStarted;
    public boolean seenStart;
    public boolean seenEnd;
    public long pendingTimestamp;

    public TsReaderState(ElementaryReader sectionReader, TimestampAdjuster timestampAdjuster) {
        this.sectionReader = sectionReader;
        this.timestampAdjuster = timestampAdjuster;
        scratchBytes = new BitReader(new byte[64], 64, 5, '\0');
    }
}
