/*
 * Unseekable seek map for a fixed duration that also answers PositionSeeker queries with
 * constants. End position is -1, every position maps to time 0, and the minimum seek flags are a
 * fixed integer.
 */
package unnamed;

import io.bidmachine.media3.extractor.SeekMap;

public final class UnseekableSeekMap2 extends SeekMap.Unseekable implements PositionSeeker {

    public UnseekableSeekMap2(long durationUs) {
        super(durationUs);
    }

    @Override
    public final long getEndPosition() {
        return -1L;
    }

    @Override
    public final int getMinSeekFlags() {
        return -2147483647;
    }

    @Override
    public final long getTimeUs(long position) {
        return 0L;
    }
}
