/*
 * Abstract holder of a single shared zzfmf instance, created when the class is first initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfmf;

public abstract class PlaceholderHolder {
    public static final zzfmf instance = new zzfmf();
}
