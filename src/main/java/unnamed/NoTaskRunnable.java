/*
 * Runs one of three static methods on its target, chosen by mode at run time.
 */
package unnamed;

public final class NoTaskRunnable implements Runnable {
    public final int mode;
    public final com.inmobi.media.no target;

    public NoTaskRunnable(com.inmobi.media.no target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void run() {
        // Only 0 and 1 have their own branches; every other value, including negatives, takes the
        // default branch.
        switch (this.mode) {
            case 0:
                com.inmobi.media.no.a(this.target);
                return;
            case 1:
                com.inmobi.media.no.c(this.target);
                return;
            default:
                com.inmobi.media.no.b(this.target);
                return;
        }
    }
}
