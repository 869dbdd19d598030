/*
 * One zzeza instance, created at class load and shared through a static field.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeza;

public abstract class SharedAdsHolder {
    public static final zzeza sharedInstance = new zzeza();
}
