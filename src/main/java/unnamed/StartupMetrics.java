/*
 * Immutable record of a start time, a duration and a finished flag, with value equality over all
 * three fields.
 */
package unnamed;

public final class StartupMetrics {

  public final long startTime;

  public final long duration;

  public final boolean isFinished;

  public StartupMetrics(boolean isFinished, long startTime, long duration) {
    this.startTime = startTime;
    this.duration = duration;
    this.isFinished = isFinished;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof StartupMetrics)) {
      return false;
    }
    StartupMetrics that = (StartupMetrics) other;
    // Compares fields one at a time and returns at the first mismatch.
    if (this.startTime != that.startTime) {
      return false;
    }
    if (this.duration != that.duration) {
      return false;
    }
    return this.isFinished == that.isFinished;
  }

  @Override
  public final int hashCode() {
    // Multiplies the start time's hash by 31, folds in the duration with HashHelper.combine, then
    // adds 1 when finished, matching the fields equals compares.
    int hashCode = Long.hashCode(startTime) * 31;
    hashCode = HashHelper.combine(hashCode, 31, duration);
    return hashCode + (isFinished ? 1 : 0);
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("StartupMetrics(startTime=");
    sb.append(startTime);
    sb.append(", duration=");
    sb.append(duration);
    sb.append(", isFinished=");
    return StringUtils.appendAndBuild(sb, isFinished, ')');
  }
}
