package unnamed;

import android.view.MotionEvent;
import android.view.View;

/**
 * kind selects the handler. Kind 0 consumes every touch, kind 1 animates a press; the others (ad
 * library handlers, moved to TouchEffectListenerSdkCases) do not consume the touch.
 */
public final class TouchEffectListener implements View.OnTouchListener {

    public final int kind;

    public TouchEffectListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.kind) {
            case 0:
                int i = PersonaTourView.PRIMARY_COLOR;
                return true;
            case 1:
                int actionMasked = motionEvent.getActionMasked();
                // A press shrinks the view to 98% and fades it to 85% over 100 ms, and up or cancel
                // restores it.
                if (actionMasked != MotionEvent.ACTION_DOWN) {
                    if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                        view.animate().scaleX(1.0f).scaleY(1.0f).alpha(1.0f).setDuration(100).start();
                    }
                } else {
                    view.animate().scaleX(0.98f).scaleY(0.98f).alpha(0.85f).setDuration(100).start();
                }
                // Returns false so the view's own click handling still runs.
                return false;
            default:
                return false;
        }
    }
}
