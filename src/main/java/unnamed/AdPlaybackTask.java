/*
 * Runnable that, when run, calls one of eleven static methods of com.applovin.impl.q4 on the
 * stored instance, chosen by the action code given at construction. One class therefore serves as
 * many different posted tasks, and the pair of instance and action code fixes which q4 method
 * runs.
 */
package unnamed;

public final class AdPlaybackTask implements Runnable {
    /**
     * Fixed at construction; run switches on it each time and picks the q4 method.
     */
    public final int action;
    public final com.applovin.impl.q4 adManager;

    public AdPlaybackTask(com.applovin.impl.q4 manager, int action) {
        this.action = action;
        this.adManager = manager;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                com.applovin.impl.q4.o(this.adManager);
                return;
            case 1:
                com.applovin.impl.q4.j(this.adManager);
                return;
            case 2:
                com.applovin.impl.q4.l(this.adManager);
                return;
            case 3:
                com.applovin.impl.q4.r(this.adManager);
                return;
            case 4:
                com.applovin.impl.q4.p(this.adManager);
                return;
            case 5:
                com.applovin.impl.q4.s(this.adManager);
                return;
            case 6:
                com.applovin.impl.q4.u(this.adManager);
                return;
            case 7:
                com.applovin.impl.q4.m(this.adManager);
                return;
            case 8:
                com.applovin.impl.q4.q(this.adManager);
                return;
            case 9:
                com.applovin.impl.q4.n(this.adManager);
                return;
            // Any code outside 0 to 9, negatives included, falls through to q4.t.
            default:
                com.applovin.impl.q4.t(this.adManager);
                return;
        }
    }
}
