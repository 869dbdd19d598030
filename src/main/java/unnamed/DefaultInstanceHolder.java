/*
 * Holds a single shared zzdzp instance, created once when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdzp;

public abstract class DefaultInstanceHolder {
    public static final zzdzp DEFAULT = new zzdzp();
}
