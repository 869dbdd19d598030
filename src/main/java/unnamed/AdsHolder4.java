/*
 * Holds one shared zzdpq instance, created when this class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdpq;

public abstract class AdsHolder4 {

    public static final zzdpq adsInstance = new zzdpq();
}
