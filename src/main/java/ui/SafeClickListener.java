package ui;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that swallows repeated taps: a click within 300 ms of the last one handled is
 * dropped, any other goes to onSafeClick.
 */
public abstract class SafeClickListener implements View.OnClickListener {
    private static final long MIN_CLICK_INTERVAL_MS = 300;

    private long lastClickTime;

    public abstract void onSafeClick(View view);

    @Override
    public void onClick(View view) {
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < MIN_CLICK_INTERVAL_MS) {
            return;
        }
        lastClickTime = now;
        onSafeClick(view);
    }
}
