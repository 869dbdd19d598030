/*
 * Forwards a click to onDebouncedClick only when more than 1500 ms of uptime have passed since the
 * previous click.
 */
package unnamed;

import android.os.SystemClock;
import android.view.View;

public abstract class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;

    public abstract void onDebouncedClick(View view);

    public final void onClick(View view) {
        long now = SystemClock.uptimeMillis();
        long diff = now - lastClickTime;
        // This is updated even for ignored clicks, so steady tapping stays suppressed.
        lastClickTime = now;
        boolean ignoreClick = diff <= 1500;
        if (!ignoreClick) {
            onDebouncedClick(view);
        }
    }
}
