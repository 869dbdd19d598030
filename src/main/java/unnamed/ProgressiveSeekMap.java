/*
 * Provides a seek map that is always seekable. It turns a requested time into a byte position
 * within the data region, using converter ys0 and the stored size, start and frame-size bounds.
 */
package unnamed;

public final class ProgressiveSeekMap implements nqb {
    public final long dataSize;
    public final long dataStart;
    public final long durationUs;
    public final long maxFrameSize;
    public final long minFrameSize;
    public final ys0 timeline;

    public ProgressiveSeekMap(ys0 converter, long j, long j2, long j3, long j4, long j5) {
        this.timeline = converter;
        this.durationUs = j;
        this.dataSize = j2;
        this.dataStart = j3;
        this.minFrameSize = j4;
        this.maxFrameSize = j5;
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final kqb getSeekPoints(long timeUs) {
        long target = this.timeline.a(timeUs);
        long j2 = this.minFrameSize;
        long j3 = this.maxFrameSize;
        // Passes the converted target, the range 0 to dataSize, the data start and the min and max
        // frame sizes to vs0.c, which returns the byte position.
        long position = vs0.c(target, 0L, this.dataSize, this.dataStart, j2, j3);
        uqb seekPoint = new uqb(timeUs, position);
        // Returns the same point as both members of the pair. That point keeps the requested
        // timeUs, not the converted target.
        return new kqb(seekPoint, seekPoint);
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
