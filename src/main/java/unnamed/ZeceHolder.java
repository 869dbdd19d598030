/*
 * Holds one shared zzece instance, created when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzece;

public abstract class ZeceHolder {
   public static final zzece INSTANCE = new zzece();
}
