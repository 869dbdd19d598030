/*
 * Timeline with no windows and no periods: both counts are 0, a period lookup by uid returns -1,
 * and any index-based getter throws IndexOutOfBoundsException, since no index is valid.
 */
package unnamed;

public final class EmptyTimeline2 extends Timeline {
    @Override
    public final int getIndexOfPeriod(Object uid) {
        return -1;
    }

    @Override
    public final Period2 getPeriod(int periodIndex, Period2 period, boolean z) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getPeriodCount() {
        return 0;
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final PlaybackInfo2 getWindow(int windowIndex, PlaybackInfo2 window, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    @Override
    public final int getWindowCount() {
        return 0;
    }
}
