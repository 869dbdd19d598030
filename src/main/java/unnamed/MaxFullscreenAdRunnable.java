/*
 * A Runnable that calls one of two static MaxFullscreenAdImpl methods with the stored ad and
 * listener, chosen by action.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class MaxFullscreenAdRunnable implements Runnable {
    public final int action;
    public final MaxFullscreenAdImpl ad;
    public final com.applovin.impl.g3 listener;

    public MaxFullscreenAdRunnable(MaxFullscreenAdImpl maxFullscreenAdImpl, com.applovin.impl.g3 g3Var, int i) {
        this.action = i;
        this.ad = maxFullscreenAdImpl;
        this.listener = g3Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.action) {
            case 0:
                MaxFullscreenAdImpl.d(this.ad, this.listener);
                return;
            // Every nonzero action takes this branch, not only 1.
            default:
                MaxFullscreenAdImpl.n(this.ad, this.listener);
                return;
        }
    }
}
