/*
 * Converts density-independent sizes to pixels for an activity and declares abstract
 * signal-collection hooks that subclasses must implement.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.internal.ads.zzagu;

import java.util.Set;

public abstract class DisplayHelper implements zzagu {
    public static final int DEFAULT_FLAGS = 0;

    public static int dpToPx(Activity activity, int dp) {
        // Adding 0.5 before the int cast rounds positive values to nearest: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int)((float)dp * activity.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getScreenHeightPx(Activity activity) {
        return dpToPx(activity, activity.getResources().getConfiguration().screenHeightDp);
    }

    public abstract void collectSignals(SignalContext par1, Set<?> par2);

    public abstract int getSignalCount(SignalContext par1);
}
