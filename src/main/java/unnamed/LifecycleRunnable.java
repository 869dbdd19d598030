/*
 * Runs one of four static methods of com.ironsource.lifecycle.b on the stored instance, chosen by
 * the action code set at construction.
 */
package unnamed;

public final class LifecycleRunnable implements Runnable {
    public final int action;
    public final com.ironsource.lifecycle.b lifecycle;

    public LifecycleRunnable(com.ironsource.lifecycle.b bVar, int i) {
        this.action = i;
        this.lifecycle = bVar;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.ironsource.lifecycle.b.b(this.lifecycle);
                return;
            case 1:
                com.ironsource.lifecycle.b.c(this.lifecycle);
                return;
            case 2:
                com.ironsource.lifecycle.b.e(this.lifecycle);
                return;
            // Any code other than 0, 1 or 2, including negatives, runs d.
            default:
                com.ironsource.lifecycle.b.d(this.lifecycle);
                return;
        }
    }
}
