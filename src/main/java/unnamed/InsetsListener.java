/*
 * Window insets listener carrying an action code and a target object; for every code it returns
 * the insets unchanged, touching neither the view nor the target.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsListener extends Object implements View.OnApplyWindowInsetsListener {
    public final int action;
    public final Object target;

    public InsetsListener(Object target, int action) {
        super();
        this.action = action;
        this.target = target;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        // Both handlers (SDK code) moved to InsetsListenerSdkCases; the insets pass through.
        switch (this.action) {
            default:
                return windowInsets;
        }
    }
}
