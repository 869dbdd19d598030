/*
 * Holds one zzctn instance, built when the class loads and shared statically.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzctn;

public abstract class AdsInstanceHolder2 {
    public static final zzctn adsInstance = new zzctn();

    public AdsInstanceHolder2() {
    }
}
