/*
 * Runnable that calls one of three static methods of the mediation class h, chosen by the action
 * code, passing the stored mediator and activity.
 */
package unnamed;

import android.app.Activity;

public final class MediationRunnable implements Runnable {
    public final int action;
    public final Activity activity;
    public final com.applovin.impl.mediation.h mediator;

    public MediationRunnable(com.applovin.impl.mediation.h hVar, Activity activity, int i) {
        this.action = i;
        this.mediator = hVar;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Action 0 calls h.c, 1 calls h.d and any other value calls h.n.
        switch (this.action) {
            case 0:
                com.applovin.impl.mediation.h.c(this.mediator, this.activity);
                return;
            case 1:
                com.applovin.impl.mediation.h.d(this.mediator, this.activity);
                return;
            default:
                com.applovin.impl.mediation.h.n(this.mediator, this.activity);
                return;
        }
    }
}
