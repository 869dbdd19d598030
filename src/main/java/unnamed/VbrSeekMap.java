/*
 * Converts between playback time and byte position using a table indexed by whole time percent, in
 * which each entry is a position in 256ths of dataSize. getSeekPoints maps time to position and
 * getTimeUs maps position back. Both interpolate linearly between neighbouring entries and treat
 * the slot after index 99 as 256. Without a table, every seek point is time 0 at the byte just
 * past the first frame.
 */
package unnamed;

/**
 * 基于百分比目录表的 {@link zqb}；目录表为 null 时不可 seek。
 */
public final class VbrSeekMap implements zqb {

  public final int bitrate;
  public final int firstFrameBytes;
  /** 按时间百分比索引的目录表，值为数据位置（以数据大小的 1/256 为单位）；为 null 时不可 seek */
  public final long[] seekTable;
  public final long durationUs;
  /** 数据大小，未知时为 -1 */
  public final long dataSize;
  /** 文件中数据的起始偏移量 */
  public final long dataStart;
  /** 数据结束位置；dataSize 为 -1 时也为 -1 */
  public final long endPosition;

  public VbrSeekMap(
      long dataStart,
      int firstFrameBytes,
      long durationUs,
      int bitrate,
      long dataSize,
      long[] seekTable) {
    this.dataStart = dataStart;
    this.firstFrameBytes = firstFrameBytes;
    this.durationUs = durationUs;
    this.bitrate = bitrate;
    this.dataSize = dataSize;
    this.seekTable = seekTable;
    this.endPosition = (dataSize != -1L) ? (dataStart + dataSize) : -1L;
  }

  @Override
  public boolean isSeekable() {
    return seekTable != null;
  }

  @Override
  public ObjectPair getSeekPoints(long timeUs) {
    if (!isSeekable()) {
      tqb seekPoint = new tqb(0, dataStart + firstFrameBytes);
      return new ObjectPair(seekPoint, seekPoint);
    }
    timeUs = Flags2.i(timeUs, 0, durationUs);
    // With durationUs 10,000,000 and timeUs 2,550,000, percent is 25.5. If seekTable[25] is 60 and
    // seekTable[26] is 70, offsetPercent is 65, and a dataSize of 25,600 gives a position of
    // 6,500.
    double percent = (timeUs * 100.0) / durationUs;
    double offsetPercent = 0F;
    if (percent <= 0.0) {
      offsetPercent = 0.0;
    } else if (percent >= 100.0) { // 100% 及以上对应表尾
      offsetPercent = 256.0; // 255 + 1
    } else {
      int integerPercent = (int) percent;
      CommonUtils.checkNotNull(seekTable);
      double percentagePosition = seekTable[integerPercent];
      double nextPercentagePosition =
          (integerPercent == 99) ? 256.0 : seekTable[integerPercent + 1];
      // Linearly interpolate between the two percentage positions.
      double interpolatedPos = nextPercentagePosition - percentagePosition;
      offsetPercent = percentagePosition + (percent - integerPercent) * interpolatedPos;
    }
    long position =
        Math.round((offsetPercent / 256.0) * dataSize);
    position =
        Flags2.i(
            position, firstFrameBytes, dataSize - 1);
    tqb seekPoint = new tqb(timeUs, dataStart + position); // dataStart，文件中数据的起始偏移量
    return new ObjectPair(seekPoint, seekPoint);
  }

  @Override
  public long getDurationUs() {
    return durationUs;
  }

  @Override
  public long getTimeUs(long position) {
    position -= dataStart;
    // With no table, any position maps to time zero, as does any position at or before the end of
    // the first frame.
    if (!isSeekable() || position <= firstFrameBytes) {
      return 0L;
    }
    CommonUtils.checkNotNull(seekTable);
    double offsetPercent = (position * 256.0) / dataSize;
    // 表中不大于 offsetPercent 的最后一项的下标
    int ix = Flags2.e(seekTable, (long) offsetPercent, true);
    // The table index selects the bracketing times: with durationUs 10,000,000, ix 25 gives
    // 2,500,000 and 2,600,000.
    long seekTimeUsBefore = (durationUs * ix) / 100;
    long seekPositionBefore = seekTable[ix];
    long seekTimeUsAfter = (durationUs * (ix + 1)) / 100;
    long seekPositionAfter = (ix == 99) ? 256 : seekTable[ix + 1]; // 99 之后没有表项，按 256 处理

    // Equal neighbouring entries would divide by zero, so the fraction is 0 and the earlier time
    // is returned.
    double positionBetweenTimePoints =
        (seekPositionAfter == seekPositionBefore)
            ? 0.0
            : (offsetPercent - seekPositionBefore) / (seekPositionAfter - seekPositionBefore);
    long offsetTimeUs =
        Math.round(positionBetweenTimePoints * (seekTimeUsAfter - seekTimeUsBefore));
    return seekTimeUsBefore + offsetTimeUs;
  }

  @Override
  public int d() {
    return bitrate;
  }

  @Override
  public long a() {
    return endPosition;
  }
}
