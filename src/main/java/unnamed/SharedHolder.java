/*
 * Holds one shared zzdym instance, created once when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdym;

public abstract class SharedHolder {
   public static final zzdym defaultInstance = new zzdym();
}
