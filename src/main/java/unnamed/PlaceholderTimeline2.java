package unnamed;

/**
 * Wraps a timeline and replaces the given window and period UIDs with placeholder UIDs.
 */
public final class PlaceholderTimeline2 extends ForwardingTimeline {

  public static final Object PLACEHOLDER = new Object();

  public final Object windowUid;
  public final Object periodUid;

  /**
   * @param windowUid The window UID that is reported as {@link TimelineWindow#DEFAULT}.
   * @param periodUid The period UID that is reported as {@link #PLACEHOLDER}.
   */
  public PlaceholderTimeline2(Timeline timeline, Object windowUid, Object periodUid) {
    super(timeline);
    this.windowUid = windowUid;
    this.periodUid = periodUid;
  }

  @Override
  public final TimelineWindow getWindow(
      int windowIndex, TimelineWindow window, long defaultPositionProjectionUs) {
    // Only the window whose uid matches windowUid is relabelled; every other window passes through
    // unchanged.
    timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    if (ArrayUtils.areEqual(window.uid, windowUid)) {
      window.uid = TimelineWindow.DEFAULT;
    }
    return window;
  }

  @Override
  public final TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, boolean setIds) {
    timeline.getPeriod(periodIndex, period, setIds);
    // The period uid is replaced only when setIds is true.
    if (ArrayUtils.areEqual(period.uid, periodUid) && setIds) {
      period.uid = PLACEHOLDER;
    }
    return period;
  }

  @Override
  public final int getIndexOfPeriod(Object uid) {
    // Reverses getUidOfPeriod by turning a lookup for PLACEHOLDER into a lookup for the real
    // period uid. If periodUid is null, PLACEHOLDER is looked up as it is.
    return timeline.getIndexOfPeriod(PLACEHOLDER.equals(uid) && periodUid != null ? periodUid : uid);
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    Object historyUid = timeline.getUidOfPeriod(periodIndex);
    return ArrayUtils.areEqual(historyUid, periodUid) ? PLACEHOLDER : historyUid;
  }
}
