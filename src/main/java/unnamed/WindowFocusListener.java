package unnamed;

import android.view.ViewTreeObserver;

public final class WindowFocusListener extends Object implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final int action;
    public final Object target;

    public WindowFocusListener(Object target, int action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        // Action 0 refreshes the impression tracker and ignores hasFocus. Any other action (SDK
        // code, moved to WindowFocusListenerSdkCases) does nothing.
        switch (this.action) {
            case 0:
                ((ImpressionTracker) this.target).update();
                break;
            default:
                return;
        }
    }
}
