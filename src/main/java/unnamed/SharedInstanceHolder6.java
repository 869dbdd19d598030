/*
 * Holds one shared instance, created when the class is initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgod;

public abstract class SharedInstanceHolder6 {
    public static final zzgod sharedInstance = new zzgod();
}
