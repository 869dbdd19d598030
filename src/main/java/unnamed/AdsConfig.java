package unnamed;

import com.google.android.gms.internal.ads.zzbq;
import com.google.android.gms.internal.ads.zzgwu;

public final class AdsConfig implements zzbq {
    public static final int DEFAULT_FLAGS;

    static {
        // DEFAULT_FLAGS is always 0; the call below runs once, at class initialization.
        DEFAULT_FLAGS = 0;
        zzgwu.a(AdsFlags.DEFAULT);
    }
}
