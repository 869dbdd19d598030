package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Locale;

/**
 * The pro-trial countdown that ProTrialManager keeps once and moves between screens: it shows the
 * time left as HH:MM:SS (an overdue, negative remainder shows 00:00:00).
 */
public final class TrialCountdownView extends TextView {

    public TrialCountdownView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public final void showRemaining(long remainingMs) {
        long seconds = Math.max(0L, remainingMs) / 1000L;
        setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600L, (seconds / 60L) % 60L, seconds % 60L));
        setVisibility(VISIBLE);
    }

    /** The trial has ended: the view leaves the screen it is on. */
    public final void dismiss() {
        setVisibility(GONE);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }
}
