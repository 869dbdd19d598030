/*
 * Maps byte positions to media times and back, using parallel arrays of known points (positions,
 * times in ms). Lookups interpolate linearly between neighbouring points. getSeekPoints clamps the
 * requested time to the duration, converts it to ms and interpolates a position, and getTimeUs
 * runs the same interpolation with the arrays swapped.
 */
package unnamed;

import android.util.Pair;

public final class InterpolatedSeekMap implements TimeSeeker {
  public final long durationUs;
  public final long[] positions;
  public final long[] times;

  /** Linearly interpolates ys at x over the points (xs, ys); past the last point it returns the last point. */
  public static Pair interpolate(long[] xs, long[] ys, long x) {
    int prevIndex = Util2.floorIndex(xs, x, true);
    long prevX = xs[prevIndex];
    long prevY = ys[prevIndex];
    int nextIndex = prevIndex + 1;
    // At or past the last point, the pair holds that point's own x rather than the requested x.
    if (nextIndex == xs.length) {
      return Pair.create(prevX, prevY);
    } else {
      long nextX = xs[nextIndex];
      long nextY = ys[nextIndex];
      Double xIncrement = Double.valueOf(0.0d);
      // Equal neighbouring x values would divide by zero, so the increment stays 0 and the result
      // is prevY; for example, with xs {0, 1000}, ys {0, 500} and x 400, the increment is 0.4 and
      // y is 200.
      if (nextX != prevX) {
        xIncrement = Double.valueOf(((double) x - (double) prevX) / (double) (nextX - prevX));
      }
      return Pair.create(Long.valueOf(x), Long.valueOf(((long) (((double) (nextY - prevY)) * xIncrement.doubleValue())) + prevY));
    }
  }

  @Override
  public long getDataEndPosition() {
    return -1;
  }

  @Override
  public int getAverageBitrate() {
    return -2147483647;
  }

  @Override
  public long getDurationUs() {
    return this.durationUs;
  }

  @Override
  public SeekResult getSeekPoints(long timeUs) {
    long time = Util2.usToMs(Util2.constrain(timeUs, 0, this.durationUs));
    // first is the clamped time, or the last tabulated time when the request lies beyond it, and
    // it becomes the seek point's time.
    Pair interpolate = interpolate(this.times, this.positions, time);
    long longValue = ((Long) interpolate.first).longValue();
    SampleSeekPoint point = new SampleSeekPoint(Util2.msToUs(longValue), ((Long) interpolate.second).longValue());
    return new SeekResult(point, point);
  }

  @Override
  public long getTimeUs(long position) {
    return Util2.msToUs(((Long) interpolate(this.positions, this.times, position).second));
  }

  @Override
  public boolean isSeekable() {
    return true;
  }

  public InterpolatedSeekMap(long[] positions, long[] times, long durationUs) {
    this.positions = positions;
    this.times = times;
    // When durationUs equals this sentinel, the last tabulated time in ms, converted to µs, serves
    // as the duration.
    this.durationUs = durationUs == -9223372036854775807L ? Util2.msToUs(times[times.length - 1]) : durationUs;
  }
}
