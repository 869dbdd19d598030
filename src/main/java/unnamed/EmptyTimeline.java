/*
 * A timeline with no windows and no periods: both counts return 0, uid lookup returns -1 for any
 * value, and every index-based getter throws IndexOutOfBoundsException since no index is valid.
 */
package unnamed;

public final class EmptyTimeline extends AdConfig2 {

  @Override
  public final int getWindowCount() {
    return 0;
  }

  @Override
  public final WindowHolder getWindow( int windowIndex, WindowHolder window,
      long defaultPositionProjectionUs) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int getPeriodCount() {
    return 0;
  }

  @Override
  public final PeriodHolder getPeriod(int periodIndex, PeriodHolder period, boolean setIds) {
    throw new IndexOutOfBoundsException();
  }

  @Override
  public final int indexOf(Object uid) {
    return -1;
  }

  @Override
  public final Object getUidOfPeriod(int periodIndex) {
    throw new IndexOutOfBoundsException();
  }

}
