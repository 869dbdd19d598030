/*
 * Seek map that always reports itself seekable and maps a time to a byte position in two steps.
 * First the indexer transforms the time, then SeekEstimator.estimatePosition refines the result
 * using the data start and end and the time start and end. The same seek point fills both halves
 * of the returned pair, so callers get no separate earlier and later candidates.
 */
package unnamed;

public final class ChunkedSeekMap implements SeekMap2 {

  public final LongTransform indexer;
  public final long durationUs;
  public final long dataStartPosition;
  public final long dataEndPosition;
  public final long timeStartUs;
  public final long timeEndUs;

  public ChunkedSeekMap(
      LongTransform indexer,
      long durationUs,
      long dataStartPosition,
      long dataEndPosition,
      long timeStartUs,
      long timeEndUs) {
    this.indexer = indexer;
    this.durationUs = durationUs;
    this.dataStartPosition = dataStartPosition;
    this.dataEndPosition = dataEndPosition;
    this.timeStartUs = timeStartUs;
    this.timeEndUs = timeEndUs;
  }

  @Override
  public final boolean isSeekable() {
    return true;
  }

  @Override
  public final long getDurationUs() {
    return durationUs;
  }

  @Override
  public final ObjectPair getSeekPoints(long timeUs) {
    long position = indexer.transform(timeUs);
    position =
        SeekEstimator.estimatePosition(
            position, 0, dataStartPosition, dataEndPosition, timeStartUs, timeEndUs);
    // The point keeps the requested time rather than a time derived back from the estimated
    // position.
    SeekTarget seekPoint = new SeekTarget(timeUs, position);
    return new ObjectPair(seekPoint, seekPoint);
  }
}
