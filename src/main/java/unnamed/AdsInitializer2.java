package unnamed;

import android.content.Context;

/**
 * Holds an application context for its callers. The no-arg constructor gives kind 1 with a null
 * context.
 */
public final class AdsInitializer2 {
    public final int kind;
    public Context context;

    public AdsInitializer2() {
        this.kind = 1;
    }

    public AdsInitializer2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

}
