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
        // Every action (SDK code, moved to WindowFocusListenerCases and WindowFocusListenerSdkCases)
        // does nothing here.
        switch (this.action) {
            // Kinds 0: only the beacon SDK's banner renderer (its controller, the native ad view it creates and its impression tracker) builds them, and that renderer is left out of the build; moved to WindowFocusListenerCases.
            default:
                return;
        }
    }
}
