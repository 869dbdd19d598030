/*
 * Runs a deferred step on an ImpressionTracker, with kind 0 only refreshing it.
 */
package unnamed;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final ImpressionTracker target;

    public DeferredRunnable(ImpressionTracker impressionTracker, int i) {
        this.kind = i;
        this.target = impressionTracker;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ImpressionTracker impressionTracker = this.target;
        switch (i) {
            case 0:
                impressionTracker.update();
                return;
            default:
                // Any other kind switches the tracker to visibility state only when it is started
                // and not already switched, then notifies the callback and refreshes; once the
                // flag is set, this branch does nothing.
                if (impressionTracker.started && !impressionTracker.useVisibilityState) {
                    impressionTracker.useVisibilityState = true;
                    impressionTracker.callback.onStateChanged();
                    impressionTracker.update();
                    return;
                }
                return;
        }
    }
}
