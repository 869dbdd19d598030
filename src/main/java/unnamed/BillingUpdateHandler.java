/*
 * One object, configured by an int, serves three callback roles: a converts a Long through an
 * AppLovin helper, apply passes its argument to one of nine AppLovin static functions picked by
 * kind, and purchase updates from the Play Billing library go unchanged to an InMobi handler. Only
 * apply reads kind.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;
import app.fragments2.ValueTransform;

public final class BillingUpdateHandler implements ValueTransform, PurchasesUpdatedListener, com.applovin.impl.w3.b {
    /**
     * Fixed at construction; 0 to 7 each pick a specific function, and any other value picks the
     * last one.
     */
    public final int kind;

    public BillingUpdateHandler(int i) {
        this.kind = i;
    }

    @Override
    public Object a(Object obj) {
        // The cast throws ClassCastException for any argument that is not a Long.
        return com.applovin.impl.y3.b((Long) obj);
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        com.applovin.impl.m5 m5Var = (com.applovin.impl.m5) obj;
        switch (i) {
            case 0:
                return com.applovin.impl.sdk.ad.b.p(m5Var);
            case 1:
                return com.applovin.impl.sdk.ad.b.D(m5Var);
            case 2:
                return com.applovin.impl.sdk.ad.b.s(m5Var);
            case 3:
                return com.applovin.impl.c3.y(m5Var);
            case 4:
                return com.applovin.impl.c3.v(m5Var);
            case 5:
                return com.applovin.impl.c3.u(m5Var);
            case 6:
                return com.applovin.impl.c3.w(m5Var);
            case 7:
                return com.applovin.impl.c3.x(m5Var);
            default:
                return com.applovin.impl.o3.h(m5Var);
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List list) {
        com.inmobi.media.x30.a(billingResult, list);
    }
}
