package listener;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that passes a click on to onSafeClick only when at least MIN_INTERVAL_MS have
 * passed since the last click it passed on, so a double tap opens a screen or sends a request once.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL_MS = 1000;
    private long lastClickTime;

    public abstract void onSafeClick(View view);

    @Override
    public final void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onSafeClick(view);
    }
}
