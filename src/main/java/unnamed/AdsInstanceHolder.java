/*
 * Holds a single static zzfpp instance, created once when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfpp;

public abstract class AdsInstanceHolder {

    public static final zzfpp instance = new zzfpp();
}
