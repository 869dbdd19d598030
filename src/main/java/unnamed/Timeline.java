package unnamed;

import android.util.Pair;

import java.util.Objects;

/** Information about the windows and periods of a media. */
public abstract class Timeline {

  public static final PlaceholderTimeline EMPTY_TIMELINE = new PlaceholderTimeline();

  static {
    MediaUtil.intToStringMaxRadix(0);
    MediaUtil.intToStringMaxRadix(1);
    MediaUtil.intToStringMaxRadix(2);
  }

  /**
   * Default order is plain index order, so the shuffle flag has no effect here. Returns -1 for an
   * empty timeline.
   */
  public int getFirstWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : 0;
  }

  
  public int getLastWindowIndex(boolean shuffleModeEnabled) {
    return isEmpty() ? -1 : getWindowCount() - 1;
  }

  
  /**
   * Advances by one period inside the current window. At the window's last period it jumps to the
   * first period of the next window, picked by repeat mode. Returns -1 when there is no next
   * window. Both the period and window holders are overwritten.
   */
  public final int getNextPeriodIndex(
      int periodIndex, Period period, TimelineWindow window, int repeatMode, boolean shuffleModeEnabled) {
    int windowIndex = getPeriod(periodIndex, period, false).windowIndex;
    if (getWindow(windowIndex, window, 0L).lastPeriodIndex == periodIndex) {
      // It's the last period in the window. We need to move to the next window.
      int nextWindowIndex = getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
      if (nextWindowIndex == -1) {
        // We've reached the end of the timeline.
        return -1;
      } else {
        return getWindow(nextWindowIndex, window, 0L).firstPeriodIndex;
      }
    } else {
      return periodIndex + 1;
    }
  }

  /**
   * Returns the index of the window that will be played after the window with index {@code
   * windowIndex} in the timeline depending on {@code repeatMode} and whether shuffling is
   * enabled.
   *
   * @param windowIndex The index of the window whose successor is returned.
   * @param repeatMode A repeat mode.
   * @param shuffleModeEnabled Whether shuffling is enabled.
   * @return The index of the next window, or -1 if the window is the last window
   *     and won't be wrapped around to the first.
   */
  public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    // Mode 0 stops after the last window, mode 1 repeats the same window and mode 2 wraps from
    // last to first. Any other mode throws.
    switch (repeatMode) {
      case 0:
        return windowIndex == getLastWindowIndex(shuffleModeEnabled)
            ? -1
            : windowIndex + 1;
      case 1:
        return windowIndex;
      case 2:
        return windowIndex == getLastWindowIndex(shuffleModeEnabled)
            ? getFirstWindowIndex(shuffleModeEnabled)
            : windowIndex + 1;
      default:
        throw new IllegalStateException();
    }
  }

  
  public abstract int getIndexOfPeriod(Object uid);

  
  public abstract int getPeriodCount();

  /**
   *
   * @param windowIndex Index of the window.
   * @param window A {@link TimelineWindow} to populate.
   */
  public final void getWindowAt(int windowIndex, TimelineWindow window) {
    getWindow(windowIndex, window, 0L);
  }


  public abstract TimelineWindow getWindow(int windowIndex, TimelineWindow window, long placeholderDurationUs);


  public abstract int getWindowCount();


  /**
   * Timelines are equal when counts, each window, each period (fetched with ids) and the shuffled
   * window order in repeat mode 0 all match.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof Timeline)) {
      return false;
    }
    Timeline other = (Timeline) obj;
    if (other.getWindowCount() != getWindowCount() || other.getPeriodCount() != getPeriodCount()) {
      return false;
    }

    TimelineWindow window = new TimelineWindow();
    Period period = new Period();
    TimelineWindow otherWindow = new TimelineWindow();
    Period otherPeriod = new Period();

    for (int i = 0; i < getWindowCount(); i++) {
      if (!getWindow(i, window, 0).equals(other.getWindow(i, otherWindow, 0))) {
        return false;
      }
    }
    for (int i = 0; i < getPeriodCount(); i++) {
      if (!getPeriod(i, period, true).equals(other.getPeriod(i, otherPeriod, true))) {
        return false;
      }
    }

    // Verify shuffled window traversal paths are the same.
    int windowIndex = getFirstWindowIndex(true);
    if (windowIndex != other.getFirstWindowIndex(true)) {
      return false;
    }
    int lastWindowIndex = getLastWindowIndex(true);
    if (lastWindowIndex != other.getLastWindowIndex(true)) {
      return false;
    }
    // For an empty timeline both indices are -1, so this loop is skipped. Any step where the two
    // orders differ returns false before the walk goes on.
    while (windowIndex != lastWindowIndex) {
      int nextWindowIndex = getNextWindowIndex(windowIndex, 0, true);
      if (nextWindowIndex != other.getNextWindowIndex(windowIndex, 0, true)) {
        return false;
      }
      windowIndex = nextWindowIndex;
    }
    return true;
  }

  /**
   * Mixes in the same data that equals compares, so equal timelines get equal hashes.
   */
  @Override
  public int hashCode() {
    TimelineWindow window = new TimelineWindow();
    Period period = new Period();
    int result = 7;
    result = 31 * result + getWindowCount();
    for (int i = 0; i < getWindowCount(); i++) {
      result = 31 * result + getWindow(i, window, 0).hashCode();
    }
    result = 31 * result + getPeriodCount();
    for (int i = 0; i < getPeriodCount(); i++) {
      result = 31 * result + getPeriod(i, period, true).hashCode();
    }
    int firstWindowIndex = getFirstWindowIndex(true);
    // In repeat mode 0 the walk ends when getNextWindowIndex returns -1 after the last window.
    while (firstWindowIndex != -1) {
      result = 31 * result + firstWindowIndex;
      firstWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
    }
    return result;
  }

  
  /**
   * Never returns null. An unset position with no default window position makes requireNonNull
   * throw instead.
   */
  public final Pair<Object, Long> getPeriodPosition(
      TimelineWindow window, Period period, int windowIndex, long windowPositionUs) {
    return Objects.requireNonNull(
        getPeriodPositionUs(window, period, windowIndex, windowPositionUs, 0));
  }


  public final Pair<Object, Long> getPeriodPositionUs(
      TimelineWindow window,
      Period period,
      int windowIndex,
      long windowPositionUs,
      long defaultPositionProjectionUs) {
    // windowIndex must be in [0, getWindowCount()).
    CommonUtils.checkIndex(windowIndex, getWindowCount());
    getWindow(windowIndex, window, defaultPositionProjectionUs);
    // -9223372036854775807L marks an unset time.
    if (windowPositionUs == -9223372036854775807L) {
      windowPositionUs = window.defaultPositionUs;
      if (windowPositionUs == -9223372036854775807L) {
        return null;
      }
    }
    int periodIndex = window.firstPeriodIndex;
    getPeriod(periodIndex, period, false);
    // Moves to the last period starting at or before the position, and stops early on an exact
    // start match. With periods starting at 0, 10000 and 20000 us, a position of 15000 selects the
    // second period, at offset 5000.
    while (periodIndex < window.lastPeriodIndex
        && period.positionInWindowUs != windowPositionUs
        && getPeriod(periodIndex + 1, period, false).positionInWindowUs <= windowPositionUs) {
      periodIndex++;
    }
    // Fetched again with ids so that uid is filled in.
    getPeriod(periodIndex, period, true);
    long periodPositionUs = windowPositionUs - period.positionInWindowUs;
    long periodDurationUs = period.durationUs;
    long clampedPeriodPositionUs = periodPositionUs;
    if (periodDurationUs != -9223372036854775807L) {
      // Keeps the position inside the period. A duration of 10000 and an offset of 12000 give
      // 9999, and a negative offset becomes 0.
      clampedPeriodPositionUs = Math.min(clampedPeriodPositionUs, periodDurationUs - 1);
    }
    clampedPeriodPositionUs = Math.max(0, clampedPeriodPositionUs);
    return Pair.create(Objects.requireNonNull(period.uid), clampedPeriodPositionUs);
  }

  
  public Period getPeriodByUid(Object periodUid, Period period) {
    return getPeriod(getIndexOfPeriod(periodUid), period, true);
  }


  public abstract Period getPeriod(int periodIndex, Period period, boolean setIds);


  public abstract Object getUidOfPeriod(int periodIndex);

  /**
   * Returns the index of the window that will be played before the window at {@code windowIndex} in
   * the timeline depending on {@code repeatMode} and whether shuffling is enabled.
   *
   * @param windowIndex The index of the window whose predecessor is returned.
   * @param repeatMode A repeat mode.
   * @param shuffleModeEnabled Whether shuffling is enabled.
   * @return The index of the previous window, or -1 if the window is the first
   *     window and won't be wrapped around to the last.
   */
  public int getPreviousWindowIndex(
      int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
    // Mirror of getNextWindowIndex, walking backwards and wrapping from first to last in mode 2.
    switch (repeatMode) {
      case 0:
        return windowIndex == getFirstWindowIndex(shuffleModeEnabled)
            ? -1
            : windowIndex - 1;
      case 1:
        return windowIndex;
      case 2:
        return windowIndex == getFirstWindowIndex(shuffleModeEnabled)
            ? getLastWindowIndex(shuffleModeEnabled)
            : windowIndex - 1;
      default:
        throw new IllegalStateException();
    }
  }

  /** Returns whether the timeline is empty. */
  public final boolean isEmpty() {
    // Only the window count is consulted; the period count is not.
    return getWindowCount() == 0;
  }
}
