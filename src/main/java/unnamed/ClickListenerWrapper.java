/*
 * Wraps a DebouncedClickListener so that a debounced click is passed on to the wrapped listener's
 * onClick; mode is stored, but 0 and every other value take the same path.
 */
package unnamed;

import android.view.View;

public final class ClickListenerWrapper extends DebouncedClickListener {
    public final DebouncedClickListener listener;
    public final int mode;

    public ClickListenerWrapper(final DebouncedClickListener listener, int mode) {
        this.mode = mode;
        this.listener = listener;
    }

    @Override
    public void onDebouncedClick(View view) {
        switch (mode) {
            case 0:
                this.listener.onClick(view);
                return;
            default:
                this.listener.onClick(view);
                return;
        }
    }
}
