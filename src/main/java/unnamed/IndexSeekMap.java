/*
 * Answers seek requests for a stream of fixed duration by converting the requested time and
 * computing one byte position from fixed time and position bounds and a frame size; it always
 * reports itself seekable.
 */
package unnamed;

public final class IndexSeekMap implements SeekMap {

    public final TimestampConverter converter;

    public final long durationUs;

    public final long ceilingTime;

    public final long floorPosition;

    public final long ceilingPosition;

    public final long bytesPerFrame;

    public IndexSeekMap(TimestampConverter converter, long durationUs, long ceilingTime, long floorPosition, long ceilingPosition, long bytesPerFrame) {
        this.converter = converter;
        this.durationUs = durationUs;
        this.ceilingTime = ceilingTime;
        this.floorPosition = floorPosition;
        this.ceilingPosition = ceilingPosition;
        this.bytesPerFrame = bytesPerFrame;
    }

    @Override
    public final SeekPoints getSeekPoints(long timeUs) {
        // The converted time feeds only nextSearchPosition over times 0 to ceilingTime and
        // positions floorPosition to ceilingPosition; the returned point keeps the caller's timeUs
        // and serves as both bracket ends.
        long targetTime = this.converter.toTargetTime(timeUs);
        long position = SeekPositionMath.nextSearchPosition(targetTime, 0L, this.ceilingTime, this.floorPosition, this.ceilingPosition, this.bytesPerFrame);
        TimePosition point = new TimePosition(timeUs, position);
        return new SeekPoints(point, point);
    }

    @Override
    public final long getDurationUs() {
        return this.durationUs;
    }

    @Override
    public final boolean isSeekable() {
        return true;
    }
}
