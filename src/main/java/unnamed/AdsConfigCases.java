package unnamed;

import com.google.android.gms.internal.ads.zzbq;
import com.google.android.gms.internal.ads.zzgwu;

/** An ads-SDK class copy that held the name AdsConfig; nothing in the tree references it or DEFAULT_FLAGS. Kept as it stood,
 * left out of the build. */
public final class AdsConfigCases implements zzbq {
    public static final int DEFAULT_FLAGS;

    static {
        // DEFAULT_FLAGS is always 0; the call below runs once, at class initialization.
        DEFAULT_FLAGS = 0;
        zzgwu.a(AdsFlags.DEFAULT);
    }
}
