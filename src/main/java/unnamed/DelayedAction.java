/*
 * Runnable whose kind picks the work: 0 turns the owner's loading state on, 1 turns it off, and
 * any other kind treats the owner's target as an AppComponent and forces its shutdown.
 */
package unnamed;

import util.Checks;
public final class DelayedAction implements Runnable {
    public final int kind;
    public final MultiTypeWrapper owner;

    public DelayedAction(MultiTypeWrapper multiTypeWrapper, int i) {
        this.kind = i;
        this.owner = multiTypeWrapper;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.owner.setLoading(true);
                return;
            case 1:
                this.owner.setLoading(false);
                return;
            default:
                AppComponent appComponent = (AppComponent) this.owner.target;
                // checkState throws unless shutdown was already flagged; the forced steps then run
                // in this order, ending with maybeTerminate.
                Checks.checkState("Channel must have been shut down", appComponent.shutdown.get());
                appComponent.shutdownNowRequested = true;
                appComponent.cancelIdleTimer(false);
                AppComponent.shutdownSubchannels(appComponent);
                AppComponent.maybeTerminate(appComponent);
                return;
        }
    }
}
