/*
 * Holds one process-wide zzdow instance, created when this class is first initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdow;

public abstract class SharedHolder2 {
    public static final zzdow shared = new zzdow();
}
