/*
 * Wraps another timeline and forwards period and window lookups to it. After each lookup it sets
 * isPlaceholder on the period or isDynamic on the window. The kind field is stored, but both
 * branches of each method do the same thing. Callers get back the object they passed in, with the
 * flag set after the delegate has filled it.
 */
package unnamed;

public final class FlaggedForwardingTimeline extends ForwardingTimeline {

    public final int kind;

    public FlaggedForwardingTimeline(AdConfig2 timeline, int kind) {
        super(timeline);
        this.kind = kind;
    }

    @Override
    public final PeriodInfo getPeriod(int periodIndex, PeriodInfo period, boolean setIds) {
        if (this.kind == 0) {
            // The delegate's return value n is not used. The caller's period is returned, so the
            // flag is always set on the caller's object.
            PeriodInfo n = super.getPeriod(periodIndex, period, setIds);
            period.isPlaceholder = true;
            return period;
        } else {
            PeriodInfo n = super.getPeriod(periodIndex, period, setIds);
            period.isPlaceholder = true;
            return period;
        }
    }

    @Override
    public final WindowInfo getWindow(int windowIndex, WindowInfo window, long defaultPositionProjectionUs) {
        if (this.kind == 0) {
            WindowInfo windowInfo = super.getWindow(windowIndex, window, defaultPositionProjectionUs);
            // This overwrites whatever isDynamic value the delegate wrote into window.
            window.isDynamic = true;
            return window;
        } else {
            WindowInfo windowInfo = super.getWindow(windowIndex, window, defaultPositionProjectionUs);
            window.isDynamic = true;
            return window;
        }
    }
}
