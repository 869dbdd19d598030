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
        // The action selects the handler. Target is cast to that handler's type, so a mismatched
        // target and action throws ClassCastException.
        switch (this.action) {
            case 0:
                return com.inmobi.media.gn0.a((com.inmobi.media.gn0) this.target, view, windowInsets);
            default:
                return com.applovin.impl.k8.b((com.applovin.impl.sdk.l) this.target, view, windowInsets);
        }
    }
}
