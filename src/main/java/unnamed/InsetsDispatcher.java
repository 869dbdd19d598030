package unnamed;

import android.view.View;
import android.view.WindowInsets;

public final class InsetsDispatcher implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Both handlers (SDK code) moved to InsetsDispatcherSdkCases; the insets pass through.
        switch (kind) {
            default:
                return insets;
        }
    }
}
