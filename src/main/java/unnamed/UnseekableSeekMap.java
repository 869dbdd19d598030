/*
 * Seek map for unseekable media: the duration goes to the superclass, the data end is reported as
 * -1 and every position maps to time 0.
 */
package unnamed;

import com.google.android.exoplayer2.extractor.SeekMap$Unseekable;

public final class UnseekableSeekMap extends SeekMap$Unseekable implements SeekMap3 {
    @Override // unnamed.SeekMap3
    public final long getDataEndPosition() {
        return -1L;
    }

    @Override // unnamed.SeekMap3
    public final long getTimeUs(long j) {
        return 0L;
    }

    public UnseekableSeekMap(long j) {
        super(j);
    }
}
