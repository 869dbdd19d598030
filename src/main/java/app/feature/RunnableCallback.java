package app.feature;

import functions.a_2;

/**
 * Adapts a Runnable to the a_2 callback shape so the paywall dialog can run it on dismiss.
 */
public final class RunnableCallback implements a_2 {
    public final Runnable runnable;

    public RunnableCallback(Runnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public final Object invoke() {
        return UpgradeProHelper.runAndReturn(this.runnable);
    }
}
