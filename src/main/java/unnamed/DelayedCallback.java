/*
 * Runnable that asks the given fragment's view model to refresh when run; requestCode is kept and
 * switched on, but the 0 case and every other value both call refresh.
 */
package unnamed;

public final class DelayedCallback implements Runnable {
    public final int requestCode;
    public final IeltsMockHubFragment fragment;

    public DelayedCallback(final IeltsMockHubFragment fragment, final int requestCode) {
        this.requestCode = requestCode;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        switch (this.requestCode) {
            case 0: {
                this.fragment.getViewModel().refresh();
                return;
            }
            default: {
                this.fragment.getViewModel().refresh();
                return;
            }
        }
    }
}
