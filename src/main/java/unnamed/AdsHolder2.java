/*
 * Holds one zzfpn instance, created at class initialization and shared statically.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfpn;

public abstract class AdsHolder2 {
    public static final zzfpn sharedInstance = new zzfpn();
}
