/*
 * Seek map over a chunked media stream, built from parallel per-chunk arrays of sizes, byte
 * offsets, durations and start times. It always reports itself as seekable. The total duration is
 * fixed at construction. A seek time maps to the start of one chunk, or to a pair of neighbouring
 * chunk starts when the time falls between them.
 */
package unnamed;

import java.util.Arrays;

/**
 * Stores the indexed content of a media chunk.
 */
public final class ChunkIndex implements lqb {

  public final int length;
  public final int[] sizes;
  public final long[] offsets;
  public final long[] durationsUs;
  public final long[] timeUs;
  public final long durationUs;

  public ChunkIndex(int[] sizes, long[] offsets, long[] durationsUs, long[] timeUs) {
    this.sizes = sizes;
    this.offsets = offsets;
    this.durationsUs = durationsUs;
    this.timeUs = timeUs;
    // The chunk count comes from sizes, so the other arrays must be at least as long.
    length = sizes.length;
    if (length > 0) {
      // End of the last chunk: for start times [0, 2000000] and durations [2000000, 1500000], this
      // gives 3500000; with no chunks it is 0.
      durationUs = durationsUs[length - 1] + timeUs[length - 1];
    } else {
      durationUs = 0;
    }
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public iqb getSeekPoints(long timeUs) {
    int chunkIndex = jce.e(
        this.timeUs, /* value= */ timeUs, /* inclusive= */ true);
    sqb firstSeekPoint = new sqb(this.timeUs[chunkIndex], offsets[chunkIndex]);
    // One point is enough when the chosen chunk starts at or after the requested time or is the
    // last chunk; otherwise the next chunk's start is added as the second point.
    if (this.timeUs[chunkIndex] >= timeUs || chunkIndex == length - 1) {
      return new iqb(firstSeekPoint, firstSeekPoint);
    } else {
      sqb
          secondSeekPoint =
          new sqb(this.timeUs[chunkIndex + 1], offsets[chunkIndex + 1]);
      return new iqb(firstSeekPoint, secondSeekPoint);
    }
  }

  @Override
  public String toString() {
    return "ChunkIndex("
        + "length="
        + length
        + ", sizes="
        + Arrays.toString(sizes)
        + ", offsets="
        + Arrays.toString(offsets)
        + ", timeUs="
        + Arrays.toString(timeUs)
        + ", durationsUs="
        + Arrays.toString(durationsUs)
        + ")";
  }
}
