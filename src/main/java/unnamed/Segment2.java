package unnamed;

import com.google.common.base.Preconditions;

import java.util.Objects;

/**
 * Immutable time range with a speed divisor; equality and hashing cover all three fields.
 */
public final class Segment2 {
  /** The segment start time, in milliseconds. */
  public final long startTimeMs;
  /** The segment end time, in milliseconds. */
  public final long endTimeMs;
  /** The segment speed divisor. */
  public final int speedDividerPercent;

  /**
   * Creates a new segment with start and end times specified in milliseconds, and a speed
   * divisor.
   */
  public Segment2(long startTimeMs, long endTimeMs, int speedDividerPercent) {
    // A segment must not be empty: a start equal to or later than the end is rejected.
    Preconditions.checkArgument(startTimeMs < endTimeMs);
    this.startTimeMs = startTimeMs;
    this.endTimeMs = endTimeMs;
    this.speedDividerPercent = speedDividerPercent;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Segment2 that = (Segment2) o;
    return startTimeMs == that.startTimeMs
        && endTimeMs == that.endTimeMs
        && speedDividerPercent == that.speedDividerPercent;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal segments always hash alike.
    return Objects.hash(startTimeMs, endTimeMs, speedDividerPercent);
  }

  @Override
  public String toString() {
    return "Segment: startTimeMs="
        + startTimeMs
        + ", endTimeMs="
        + endTimeMs
        + ", speedDivisor="
        + speedDividerPercent;
  }
}
