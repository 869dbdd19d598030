/*
 * Holds a single zzgpx instance, created once at class load, as a shared constant.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgpx;

public abstract class AdsConstants3 {
    public static final zzgpx INSTANCE = new zzgpx();
}
