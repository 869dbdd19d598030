/*
 * Runnable that hands its target to com.ironsource.w1.e when mode is 0 and to w1.f for any other
 * mode, so either call can be passed around as a task.
 */
package unnamed;

public final class IronSourceRunnable implements Runnable {
    public final int mode;
    public final com.ironsource.ta target;

    public IronSourceRunnable(com.ironsource.ta taVar, int i) {
        this.mode = i;
        this.target = taVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                com.ironsource.w1.e(this.target);
                break;
            default:
                com.ironsource.w1.f(this.target);
                break;
        }
    }
}
