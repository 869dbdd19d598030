/*
 * Holds one shared zzdbe, created when this class is first initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdbe;

public abstract class ConstantsHolder {
    public static final zzdbe instance = new zzdbe();
}
