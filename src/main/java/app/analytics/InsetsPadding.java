/*
 * Pads a view by the system insets, added on top of the padding the view had when a helper was
 * called. Each helper records the view's current padding and installs a ViewCompat insets
 * listener. That listener rebuilds the padding from the recorded values on every dispatch, and the
 * helper then requests a dispatch. Because the base is fixed when the listener is installed, later
 * dispatches replace the inset part instead of adding to it.
 */
package app.analytics;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

public class InsetsPadding {


    public static void applyPadding(View v,
                                    boolean left,
                                    boolean top,
                                    boolean right,
                                    boolean bottom) {

        // store original padding
        final int initialLeft = v.getPaddingLeft();
        // These values are captured once, outside the listener. A later dispatch therefore gives
        // base plus the new insets, not base plus both. Calling a helper twice on one view
        // captures padding that already includes the first insets.
        final int initialTop = v.getPaddingTop();
        final int initialRight = v.getPaddingRight();
        final int initialBottom = v.getPaddingBottom();

        // listen to insets
        ViewCompat.setOnApplyWindowInsetsListener(
                v,
                new OnApplyWindowInsetsListener() {
                    @Override
                    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {

                        // A side whose flag is false adds nothing. For example, with top true, a
                        // 63px status bar and an initial top of 8, the top padding becomes 71,
                        // while left stays at its initial value.
                        int paddingLeft = left
                                ? insets.getInsets(WindowInsetsCompat.Type.systemBars()).left
                                : 0;

                        int paddingTop = top
                                ? insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
                                : 0;

                        int paddingRight = right
                                ? insets.getInsets(WindowInsetsCompat.Type.systemBars()).right
                                : 0;

                        int paddingBottom = bottom
                                ? insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
                                : 0;

                        v.setPadding(
                                initialLeft + paddingLeft,
                                initialTop + paddingTop,
                                initialRight + paddingRight,
                                initialBottom + paddingBottom
                        );

                        // CONSUMED means descendants of v see no remaining insets from this
                        // dispatch.
                        return WindowInsetsCompat.CONSUMED;
                    }
                }
        );

        // Requests a dispatch so the padding is applied without waiting for the next inset change.
        ViewCompat.requestApplyInsets(v);
    }


    public static void applyAllPadding(View v){
        applyPadding(v, true, true, true, true);
    }

    public static void applyBottomInsetPadding(View v){
        final int initialLeft = v.getPaddingLeft();
        final int initialTop = v.getPaddingTop();
        final int initialRight = v.getPaddingRight();
        final int initialBottom = v.getPaddingBottom();

        ViewCompat.setOnApplyWindowInsetsListener(v, new OnApplyWindowInsetsListener() {
            @Override
            public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {

                // Only the navigation bar's bottom inset is used, so a status bar or a side
                // navigation bar leaves this padding unchanged.
                int insetBottom = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                v.setPadding(initialLeft,
                        initialTop,
                        initialRight,
                        initialBottom + insetBottom);

                return WindowInsetsCompat.CONSUMED;
            }
        });
        ViewCompat.requestApplyInsets(v);
    }
}
