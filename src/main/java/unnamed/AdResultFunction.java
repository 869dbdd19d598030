/*
 * Passes one argument to one of twelve static helpers on com.applovin.impl.sdk.ad.b, together with
 * the instance captured at construction. The index fixed at construction picks the helper. Each
 * apply call casts its argument to the type that helper takes, so a caller must pair the index
 * with a matching argument or get a ClassCastException.
 */
package unnamed;

import org.json.JSONArray;

public final class AdResultFunction implements ObjectFunction {
    public final com.applovin.impl.sdk.ad.b adInstance;
    /**
     * Fixed per instance. Values 0 to 10 each select one helper, and any other value falls to the
     * default branch.
     */
    public final int caseIndex;

    public AdResultFunction(com.applovin.impl.sdk.ad.b bVar, int i) {
        this.caseIndex = i;
        this.adInstance = bVar;
    }

    @Override
    public final Object apply(Object obj) {
        com.applovin.impl.sdk.ad.b bVar = this.adInstance;
        switch (this.caseIndex) {
            case 0:
                return com.applovin.impl.sdk.ad.b.z(bVar, (com.applovin.impl.m5) obj);
            case 1:
                return com.applovin.impl.sdk.ad.b.u(bVar, (com.applovin.impl.m5) obj);
            case 2:
                return com.applovin.impl.sdk.ad.b.w(bVar, (com.applovin.impl.m5) obj);
            case 3:
                return com.applovin.impl.sdk.ad.b.E(bVar, (com.applovin.impl.m5) obj);
            case 4:
                return com.applovin.impl.sdk.ad.b.v(bVar, (com.applovin.impl.m5) obj);
            case 5:
                return com.applovin.impl.sdk.ad.b.x(bVar, (com.applovin.impl.m5) obj);
            case 6:
                return com.applovin.impl.sdk.ad.b.d(bVar, (com.applovin.impl.m5) obj);
            case 7:
                return com.applovin.impl.sdk.ad.b.C(bVar, (com.applovin.impl.m5) obj);
            case 8:
                // Only index 8 expects a JSONArray; every other branch casts to m5.
                return com.applovin.impl.sdk.ad.b.t(bVar, (JSONArray) obj);
            case 9:
                return com.applovin.impl.sdk.ad.b.r(bVar, (com.applovin.impl.m5) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b.a(bVar, (com.applovin.impl.m5) obj);
            default:
                return com.applovin.impl.sdk.ad.b.c(bVar, (com.applovin.impl.m5) obj);
        }
    }
}
