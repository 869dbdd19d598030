/*
 * Shares one zzdze instance, created when this class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdze;

public abstract class HolderDefaults {
    public static final zzdze defaults = new zzdze();
}
