/*
 * Window-insets listener that forwards each inset dispatch, with the stored host and inset type,
 * to WindowInsetsHandler.applyInsets.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsApplier implements View.OnApplyWindowInsetsListener {

    public final WindowInsetsHandler host;
    public final int insetType;

    public InsetsApplier(WindowInsetsHandler host, int insetType) {
        this.host = host;
        this.insetType = insetType;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsHandler.applyInsets(this.host, this.insetType, view, windowInsets);
        // Returns the original insets object whatever applyInsets did with it.
        return windowInsets;
    }
}
