/*
 * Stream description that also serves as its own segment index. The same SegmentSpec passed to the
 * superclass is kept, and nearly every timing query is forwarded to it. getType hands back this
 * object, and getSeekPoints passes this object to the spec along with the time. getCatalog and
 * getName return null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ChunkSegmentIndex extends StreamDescription implements SegmentIndex {
  /**
   * This is the same object the superclass constructor received, and every delegated query goes
   * through it.
   */
  public final SegmentSpec segmentIndex;

  public ChunkSegmentIndex(
          CacheValue params,
          ImmutableList2 chunks,
          SegmentSpec segmentIndex,
          ArrayList drmInitData,
          List drmConfiguration,
          List historicTracks) {
    super(params, chunks, segmentIndex, drmInitData, drmConfiguration, historicTracks);
    this.segmentIndex = segmentIndex;
  }

  @Override
  public final SegmentIndex getType() {
    return this;
  }

  @Override
  public final long clampTime(long timeUs, long nearestAfterTimeUs) {
    return segmentIndex.clampTime(timeUs, nearestAfterTimeUs);
  }

  @Override
  public final long floorTime(long timeUs, long nearestBeforeTimeUs) {
    return segmentIndex.floorTime(timeUs, nearestBeforeTimeUs);
  }

  @Override
  public final long timeUsToAlignedTimeUs(long timeUs, long nearestAfterTimeUs) {
    SegmentSpec segmentIndex = this.segmentIndex;
    // When the spec carries explicit segments, the method returns the fixed value Long.MIN_VALUE +
    // 1 and computes nothing.
    if (segmentIndex.explicitSegments != null) {
      return -9223372036854775807L;
    }
    long floorTimeUs = segmentIndex.floorTime(timeUs, nearestAfterTimeUs);
    // The mapTime result is added to the floor result, and that sum is then used as the first
    // argument to both getTimeUs and clampTime.
    long alignedUs = segmentIndex.mapTime(timeUs, nearestAfterTimeUs) + floorTimeUs;
    long alignedTimeUsForAlignedUs = segmentIndex.getTimeUs(alignedUs);
    // The result is clampTime(aligned, timeUs) + getTimeUs(aligned) − timeOffset; for example, a
    // clamp of 2,000, a time of 10,000 and an offset of 500 give 11,500.
    return segmentIndex.clampTime(alignedUs, timeUs) + alignedTimeUsForAlignedUs - segmentIndex.timeOffset;
  }

  @Override
  public final long getTimeUs(long position) {
    return segmentIndex.getTimeUs(position);
  }

  @Override
  public final long interpolateTime(long previousPositionUs, long positionUs) {
    return segmentIndex.interpolateTime(previousPositionUs, positionUs);
  }

  @Override
  public final long getTimeAtPosition(long timeUs) {
    return segmentIndex.getTimeAtPosition(timeUs);
  }

  @Override
  public final long getDurationUs() {
    // This reads the spec's field directly instead of making a call.
    return segmentIndex.durationUs;
  }

  @Override
  public final SegmentLocation getSeekPoints(long timeUs) {
    return segmentIndex.getSeekPoints(this, timeUs);
  }

  @Override
  public final boolean isSeekable() {
    return segmentIndex.isSeekable();
  }

  @Override
  public final long mapTime(long nearestBeforeTimeUs, long nearestAfterTimeUs) {
    return segmentIndex.mapTime(nearestBeforeTimeUs, nearestAfterTimeUs);
  }

  @Override
  public final SegmentLocation getCatalog() {
    return null;
  }

  @Override
  public final String getName() {
    return null;
  }
}
