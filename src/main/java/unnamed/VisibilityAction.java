/*
 * When run, sets a view's visibility from a fixed mode: 0 makes it GONE, 1 makes it INVISIBLE, and
 * any other value makes it VISIBLE.
 */
package unnamed;

import android.view.View;

public final class VisibilityAction implements ThrowingRunnable {

    public final int visibilityMode;
    public final View view;

    public VisibilityAction(View view, int visibilityMode) {
        this.visibilityMode = visibilityMode;
        this.view = view;
    }

    /**
     * Calls setVisibility directly, so it must run on the thread that owns the view.
     */
    @Override
    public final void runUnsafe() {
        switch (this.visibilityMode) {
            case 0: {
                view.setVisibility(View.GONE);
                return;
            }
            case 1: {
                view.setVisibility(View.INVISIBLE);
                return;
            }
            default: {
                view.setVisibility(View.VISIBLE);
                return;
            }
        }
    }
}
