/*
 * Implements zzsu by holding one zztn, set in the constructor and never reassigned.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzsu;
import com.google.android.gms.internal.ads.zztn;

public final class AdConfigWrapper implements zzsu {
    public final zztn adConfig;

    public AdConfigWrapper(zztn adConfig) {
        this.adConfig = adConfig;
    }
}
