package app.feature;

import kotlin.jvm.functions.Function0;


/**
 * Adapts a Runnable to the Function0 callback shape so the paywall dialog can run it on dismiss.
 */
public final class RunnableCallback implements Function0 {
    public final Runnable runnable;

    public RunnableCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final Object invoke() {
        return UpgradeProHelper.runAndReturn(this.runnable);
    }
}
