/*
 * Holds nine fields describing a chunk: a tag, track type and group, data, a reason, start and end
 * times, and start and end offsets. equals compares every field, the primitives by value and the
 * objects with Objects.equals so that two nulls match. hashCode mixes the same nine fields, so
 * equal instances always hash alike.
 */
package unnamed;

import java.util.Objects;
import java.util.Arrays;

/**
 * Immutable value holder that compares and hashes all of its fields.
 */
public final class ChunkInfo {

  public final int endOffset;
  public final int startOffset;
  public final long endTimeUs;
  public final Object data;
  public final SettingsSnapshot trackGroup;
  public final int trackType;
  public final Object tag;
  public final long startTimeUs;
  public final int reason;

  static {
    IndexKeyList.of(0, 1, 2, 3, 4);
    IndexKeys.keyOf(5);
    IndexKeys.keyOf(6);
  }

  public ChunkInfo(
      Object tag,
      int trackType,
      SettingsSnapshot trackGroup,
      Object data,
      int reason,
      long startTimeUs,
      long endTimeUs,
      int startOffset,
      int endOffset) {
    this.tag = tag;
    this.trackType = trackType;
    this.trackGroup = trackGroup;
    this.data = data;
    this.reason = reason;
    this.startTimeUs = startTimeUs;
    this.endTimeUs = endTimeUs;
    this.startOffset = startOffset;
    this.endOffset = endOffset;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // The exact class must match. With this class final, that means another ChunkInfo.
    if (obj == null || getClass() != obj.getClass()) {
      return false;
    }
    ChunkInfo other = (ChunkInfo) obj;
    return trackType == other.trackType
        && reason == other.reason
        && startTimeUs == other.startTimeUs
        && endTimeUs == other.endTimeUs
        && startOffset == other.startOffset
        && endOffset == other.endOffset
        && Objects.equals(trackGroup, other.trackGroup)
        && Objects.equals(tag, other.tag)
        && Objects.equals(data, other.data);
  }

  @Override
  public int hashCode() {
    // Arrays.hashCode boxes the primitives and combines the values in this order. Changing the
    // field order changes every hash.
    return Arrays.hashCode(
        new Object[] {
          tag,
          trackType,
          trackGroup,
          data,
          reason,
          startTimeUs,
          endTimeUs,
          startOffset,
          endOffset
        });
  }

}
