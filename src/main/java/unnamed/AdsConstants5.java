/*
 * Holds one zzdwr instance, created once at class load and shared.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdwr;

public abstract class AdsConstants5 {
   public static final zzdwr emptyAdRequest = new zzdwr();
}
