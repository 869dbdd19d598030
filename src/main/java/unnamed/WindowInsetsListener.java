/*
 * Wraps platform insets, lets the listener transform them and returns the result. Below API 30 it
 * also applies the raw insets to the stored view and remembers the last insets seen.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import java.util.WeakHashMap;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {

    public final ProgressCallback listener;
    public final View view;
    public SheetInsetsHost lastInsets;

    public WindowInsetsListener(View view, ProgressCallback progressCallback) {
        this.view = view;
        this.listener = progressCallback;
        this.lastInsets = null;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        SheetInsetsHost insetsCompat = SheetInsetsHost.wrap(view, windowInsets);
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt < 30) {
            WindowInsetsHelper.applyInsets(windowInsets, this.view);
            // When the insets below API 30 repeat the last ones, the listener still runs, but
            // lastInsets stays as it is and the requestApplyInsets call below is skipped.
            if (insetsCompat.equals(this.lastInsets)) {
                return this.listener.onApplyWindowInsets(view, insetsCompat)
                        .toWindowInsets();
            }
        }
        this.lastInsets = insetsCompat;
        insetsCompat = this.listener.onApplyWindowInsets(view, insetsCompat);
        if (sdkInt >= 30) {
            return insetsCompat.toWindowInsets();
        }
        WeakHashMap weakHashMap = ViewTags.tags;
        // Reached only below API 30 with insets that differ from the last ones; the view is asked
        // for a fresh insets dispatch.
        ViewInsetsCompat.requestApplyInsets(view);
        return insetsCompat.toWindowInsets();
    }
}
