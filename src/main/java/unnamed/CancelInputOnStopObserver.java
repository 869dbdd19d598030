/*
 * Lifecycle observer tied to a ComponentActivity, where the variant picks the behaviour: variant 0
 * cancels pending input events on the window's decor view when ON_STOP arrives, and any other
 * variant forwards source and event to ComponentActivity.r0.
 */
package unnamed;

import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;

public final class CancelInputOnStopObserver implements StateChangeListener {

    public final int variant;

    public final ComponentActivity activity;

    public CancelInputOnStopObserver(ComponentActivity componentActivity, int index) {
        super();
        this.variant = index;
        this.activity = componentActivity;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, StateChangeEvent event) {
        int i = this.variant;
        ComponentActivity activity = this.activity;
        switch (i) {
            case 0:
                int activityFlag = ComponentActivity.a_4;
                if (event == StateChangeEvent.ON_STOP) {
                    Window window = activity.getWindow();
                    View peekDecorView;
                    // peekDecorView never creates a decor view; with no window or no decor view
                    // the event is ignored.
                    if (!(window == null || (peekDecorView = window.peekDecorView()) == null)) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            default:
                ComponentActivity.r0(activity, source, event);
                return;
        }
    }
}
