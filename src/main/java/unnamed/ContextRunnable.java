/*
 * Runs one of two static calls on com.applovin.impl.sdk.n, chosen by switchId, with a stored
 * manager, ad and context, so the call can be handed off as a Runnable.
 */
package unnamed;

import android.content.Context;

public final class ContextRunnable implements Runnable {
    public final int switchId;
    public final com.applovin.impl.sdk.n manager;
    public final com.applovin.impl.sdk.ad.b ad;
    public final Context context;

    public ContextRunnable(final com.applovin.impl.sdk.n manager, final com.applovin.impl.sdk.ad.b ad, final Context context, final int switchId) {
        this.switchId = switchId;
        this.manager = manager;
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void run() {
        // switchId 0 calls a, and any other value calls c, both with the same three arguments in
        // the same order.
        switch (this.switchId) {
            case 0: {
                final com.applovin.impl.sdk.ad.b ad = this.ad;
                final Context context = this.context;
                com.applovin.impl.sdk.n.a(this.manager, ad, context);
                return;
            }
            default: {
                final com.applovin.impl.sdk.ad.b ad2 = this.ad;
                final Context context2 = this.context;
                com.applovin.impl.sdk.n.c(this.manager, ad2, context2);
                return;
            }
        }
    }
}
