/*
 * Reads and skips samples for one track index from a sample queue, gating both on chunkSource's
 * state. Before the first read, and before the first skip that moves past any samples, it reports
 * the track's format once. When chunkSource has a current chunk, that chunk's value at trackIndex
 * + 1 bounds how far the queue may be read or skipped.
 */
package unnamed;

/** A {@link sib} that forwards operations to a {@link pib}.  */
public final class SampleQueueStream implements sib {

  public final mf1 chunkSource;
  public final mf1 sampleSource;
  public final pib sampleQueue;
  public final int trackIndex;
  /**
   * Starts false and is set by notifyFormat, so the format report goes out at most once per
   * instance.
   */
  public boolean formatWritten;

  public SampleQueueStream(mf1 chunkSource, mf1 sampleSource, pib sampleQueue, int trackIndex) {
    this.chunkSource = chunkSource;
    this.sampleSource = sampleSource;
    this.sampleQueue = sampleQueue;
    this.trackIndex = trackIndex;
  }

  public void notifyFormat() {
    if (!formatWritten) {
      chunkSource.g.notifyDownstreamFormatChanged(
              chunkSource.b[trackIndex],
              chunkSource.c[trackIndex],
              0,
              null,
              chunkSource.t);
      formatWritten = true;
    }
  }

  @Override
  public boolean isReady() {
    return !chunkSource.n()
        && sampleQueue.t(chunkSource.y);
  }

  @Override
  public void maybeThrowError() {}

  @Override
  public int c(wh3 formatHolder, lj2 decoderInputBuffer, int readFlags) {
    if (chunkSource.n()) {
      return -3;
    }
    am0 currentChunk = chunkSource.v;
    if (currentChunk != null) {
      int upstreamSampleIndex = currentChunk.c(trackIndex + 1);
      // Nothing is read once the queue's p() has reached the index the current chunk gives for
      // this track, and -3 is returned instead.
      if (upstreamSampleIndex <= sampleQueue.p()) {
        return -3;
      }
    }
    notifyFormat();
    return sampleQueue.y(
        formatHolder, decoderInputBuffer, readFlags, chunkSource.y);
  }

  @Override
  public int skipData(long positionUs) {
    if (chunkSource.n()) {
      return 0;
    }
    int skipCount = sampleQueue.r(positionUs, chunkSource.y);
    am0 currentChunk = chunkSource.v;
    if (currentChunk != null) {
      int upstreamSampleIndex = currentChunk.c(trackIndex + 1);
      // Caps the skip at that boundary: if r gives 5, the boundary is 12 and p() is 10, only 2
      // samples are skipped.
      skipCount = Math.min(skipCount, upstreamSampleIndex - sampleQueue.p());
    }
    sampleQueue.C(skipCount);
    if (skipCount > 0) {
      notifyFormat();
    }
    return skipCount;
  }
}
