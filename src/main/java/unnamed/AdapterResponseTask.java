/*
 * Wraps one of four static calls on the mediation class h in a Runnable, so it can be posted to a
 * thread or executor. Each call receives the adapter, response parameters and activity captured at
 * construction.
 */
package unnamed;

import android.app.Activity;

import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

public final class AdapterResponseTask implements Runnable {

    public final int step;
    public final com.applovin.impl.mediation.h adapter;
    public final MaxAdapterResponseParameters parameters;
    public final Activity activity;

    public AdapterResponseTask(com.applovin.impl.mediation.h adapter, MaxAdapterResponseParameters parameters, Activity activity, int i) {
        this.step = i;
        this.adapter = adapter;
        this.parameters = parameters;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Steps 0, 1 and 2 call r, l and b. Every other value, negatives included, calls m, so no
        // step value goes unhandled.
        switch (this.step) {
            case 0:
                com.applovin.impl.mediation.h.r(this.adapter, this.parameters, this.activity);
                return;
            case 1:
                com.applovin.impl.mediation.h.l(this.adapter, this.parameters, this.activity);
                return;
            case 2:
                com.applovin.impl.mediation.h.b(this.adapter, this.parameters, this.activity);
                return;
            default:
                com.applovin.impl.mediation.h.m(this.adapter, this.parameters, this.activity);
                return;
        }
    }
}
