package unnamed;

import android.view.View;
import android.view.WindowInsets;

import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

public final class InsetsDispatcher implements View.OnApplyWindowInsetsListener {
    public final int kind;

    public InsetsDispatcher(int kind) {
        this.kind = kind;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        // Kind 0 goes to the first handler; every other value falls through to the default
        // handler.
        switch (kind) {
            case 0:
                return TestSuiteActivity.j(view, insets);
            default:
                return com.ironsource.ve.b(view, insets);
        }
    }
}
