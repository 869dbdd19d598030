/*
 * Seek map for audio stored as equal-sized blocks: c is the data start, format.c the bytes per
 * block, b the frames per block and format.b the rate used for time conversion. d counts whole
 * blocks between the first and end position, and e is their total duration in microseconds.
 */
package unnamed;

import java.math.RoundingMode;

public final class g2f implements nqb {
    public final d2f a;
    public final int b;
    public final long c;
    public final long d;
    public final long e;

    public g2f(d2f format, int blockFrames, long firstPosition, long endPosition) {
        this.a = format;
        this.b = blockFrames;
        this.c = firstPosition;
        this.d = (endPosition - firstPosition) / format.c;
        this.e = b(this.d);
    }

    /**
     * Start time of a block in microseconds: the block index times frames per block, times
     * 1,000,000, divided by the rate, rounded down.
     */
    public final long b(long blockIndex) {
        long scaled = blockIndex * this.b;
        long rate = this.a.b;
        int i = nce.a;
        return nce.H(scaled, 1000000L, rate, RoundingMode.FLOOR);
    }

    @Override // unnamed.nqb
    public final long getDurationUs() {
        return this.e;
    }

    @Override // unnamed.nqb
    public final kqb getSeekPoints(long j) {
        d2f format = this.a;
        // For example, rate 44100, 1024 frames per block and target 1,000,000 us give block 43,
        // which starts at 998458 us. That is earlier than the target, so block 44 is returned as
        // the second seek point.
        long offset = format.b * j / (this.b * 1000000L);
        long blockCount = this.d;
        long i = nce.i(offset, 0L, blockCount - 1L);
        long position = format.c * i;
        long first = this.c;
        long timeUs = b(i);
        uqb seekPoint = new uqb(timeUs, position + first);
        if (timeUs < j && i != blockCount - 1L) {
            long j3 = i + 1L;
            long nextPosition = format.c * j3 + first;
            long nextTimeUs = b(j3);
            uqb nextSeekPoint = new uqb(nextTimeUs, nextPosition);
            return new kqb(seekPoint, nextSeekPoint);
        }
        return new kqb(seekPoint, seekPoint);
    }

    @Override // unnamed.nqb
    public final boolean isSeekable() {
        return true;
    }
}
