/*
 * Loading the class sets initialValue to 0 and constructs one zzgku, once.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgku;

public abstract class AdsInitializer {
    public static final int initialValue;
    static {
        initialValue = 0;
        new zzgku();
    }
}
