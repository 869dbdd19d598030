/*
 * Forwards every touch on a view to one of four static InMobiAdActivity handlers, chosen by mode,
 * which is fixed at construction. Whatever the chosen handler returns is returned to the view,
 * which decides whether the touch is consumed.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.inmobi.ads.rendering.InMobiAdActivity;

public final class InMobiTouchListener
        implements View.OnTouchListener {
    public final int mode;
    public final InMobiAdActivity activity;

    public InMobiTouchListener(InMobiAdActivity inMobiAdActivity, int i) {
        this.mode = i;
        this.activity = inMobiAdActivity;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                return InMobiAdActivity.a(this.activity, view, motionEvent);
            case 1:
                return InMobiAdActivity.b(this.activity, view, motionEvent);
            case 2:
                return InMobiAdActivity.c(this.activity, view, motionEvent);
            // Any mode other than 0, 1 or 2 falls through to this handler.
            default:
                return InMobiAdActivity.d(this.activity, view, motionEvent);
        }
    }
}
