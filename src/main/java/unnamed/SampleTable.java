package unnamed;

import app.util.ArrayUtils;

/**
 * Parallel arrays: index i of offsets, sizes, timestamps and flags all describe the same sample.
 */
public final class SampleTable {
  /** The track corresponding to this table. */
  public final SampleTrack track;

  /** The number of samples in the table. */
  public final int sampleCount;

  /** The offset of each sample. */
  public final long[] offsets;

  /** The size of each sample. */
  public final int[] sizes;

  /** The maximum size of an individual sample in the table. */
  public final int maximumSize;

  /** The timestamp of each sample. */
  public final long[] timestamps;

  /** The flags of each sample. */
  public final int[] flags;

  /** The duration, in microseconds. */
  public final long durationUs;

  public SampleTable(
      SampleTrack track,
      long[] offsets,
      int[] sizes,
      int maximumSize,
      long[] timestamps,
      int[] flags,
      long durationUs) {
    // Each array must hold one entry per sample, because sampleCount is taken from offsets.length
    // alone.
    Conditions.ensure(sizes.length == timestamps.length);
    Conditions.ensure(offsets.length == timestamps.length);
    Conditions.ensure(flags.length == timestamps.length);
    this.track = track;
    this.offsets = offsets;
    this.sizes = sizes;
    this.maximumSize = maximumSize;
    this.timestamps = timestamps;
    this.flags = flags;
    this.durationUs = durationUs;
    this.sampleCount = offsets.length;

    // This writes into the caller's flags array. An empty table is left untouched.
    if (flags.length > 0) {
      // Marks the last sample of the table.
      flags[flags.length - 1] |= 0x20000000;
    }
  }

  /**
   * Scans forward from the ceiling index for timeUs and returns the first sample whose flags have
   * bit 0 set, or -1 if none follows.
   */
  public int findNextSyncSample(long timeUs) {
    int startIndex = ArrayUtils.ceilingIndex(timestamps, timeUs, /* inclusive= */ true);
    for (int index = startIndex; index < timestamps.length; index++) {
      if ((flags[index] & 1) != 0) {
        return index;
      }
    }

    return -1;
  }
}
