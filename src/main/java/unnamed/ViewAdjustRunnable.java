/*
 * Applies one view adjustment picked by mode: a 16:9 height, showing the soft keyboard, or bottom
 * padding that keeps the view clear of the window's bottom inset. Sizes are read when run()
 * executes, so before layout they read as 0.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import com.evvotec.englisheveryday.features.video.ChooseLevelVideoActivity;

import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public final class ViewAdjustRunnable implements Runnable {
    public final int mode;
    public final View view;

    public ViewAdjustRunnable(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void run() {
        int bottomInset = 0;

        switch (this.mode) {
            case 0: {

                ViewGroup.LayoutParams params = this.view.getLayoutParams();
                // Height follows width at 16:9 with integer division: width 1080 gives 607; a
                // width of 0, as before layout, gives height 0.
                params.height = this.view.getWidth() * 9 / 16;
                this.view.setLayoutParams(params);
                break;
            }

            case 1: {
                View targetView = this.view;
                // The flags argument 0 requests the keyboard with no extra flags.
                Object service = targetView.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                ((InputMethodManager) service).showSoftInput(targetView, 0);
                break;
            }

            case 2: {
                int defaultSpan = WidgetSettingsFragment.DEFAULT_SPAN;

                View targetView = this.view;
                WindowInsetsCompat insetsHost = ViewCompat.getRootWindowInsets(targetView);

                // Without root insets, as when the view is detached, bottomInset stays 0.
                if (insetsHost != null) {
                    // Type mask 2 is WindowInsetsCompat.Type.navigationBars().
                    Insets imeInsets = insetsHost.getInsets(2);
                    bottomInset = imeInsets.bottom;
                }

                int[] coordinates = new int[2];
                targetView.getLocationInWindow(coordinates);

                int top = coordinates[1] + targetView.getHeight();
                int screenHeight = targetView.getRootView().getHeight();
                // overlap is how far the view's bottom passes the inset edge: bottom 1900, root
                // height 2000 and inset 150 give 1900 − 1850 = 50 pixels of padding.
                int overlap = top - (screenHeight - bottomInset);

                // A negative overlap becomes 0, which also clears any earlier bottom padding.
                int paddingBottom = overlap >= 0 ? overlap : 0;

                targetView.setPadding(
                        targetView.getPaddingLeft(),
                        targetView.getPaddingTop(),
                        targetView.getPaddingRight(),
                        paddingBottom
                );
                break;
            }

            // The default branch (an ads SDK's view call; every construction passes 0, 1 or 2) is in the Cases file.
        }
    }
}
