/*
 * Runnable that calls dispatch on the owner of the given ServiceHsdpCallback; both switch branches
 * make that same call, so mode does not change what runs.
 */
package unnamed;

public final class ModeRunnable implements Runnable {
    public final ServiceHsdpCallback owner;
    public final int mode;
    public ModeRunnable(ServiceHsdpCallback owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:

                this.owner.owner.dispatch();
                break;
            default:

                this.owner.owner.dispatch();
                break;
        }
    }
}
