/*
 * Runnable that, when run, passes the stored target and flag to one of three static
 * com.ironsource.sb methods chosen by branch.
 */
package unnamed;

public final class DelayedSbTask implements Runnable {
    public final int branch;
    public final com.ironsource.sb target;
    public final boolean enabled;

    public DelayedSbTask(com.ironsource.sb sbVar, boolean z, int i) {
        this.branch = i;
        this.target = sbVar;
        this.enabled = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // 0 calls d, 1 calls f, and any other value calls g.
        switch (this.branch) {
            case 0:
                com.ironsource.sb.d(this.target, this.enabled);
                return;
            case 1:
                com.ironsource.sb.f(this.target, this.enabled);
                return;
            default:
                com.ironsource.sb.g(this.target, this.enabled);
                return;
        }
    }
}
