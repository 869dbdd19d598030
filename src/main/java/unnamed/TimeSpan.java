package unnamed;

/**
 * Defines a time range with a known min and max.
 *
 */
public final class TimeSpan extends TimeRange {
  public final long min;
  public final long max;

  /**
   * minUs and maxUs go to the parent, while min and max are kept separately here.
   */
  public TimeSpan(TimeSource timeSource, long minUs, long maxUs, long min, long max) {
    super(timeSource, minUs, maxUs);
    this.min = min;
    this.max = max;
  }
}
