/*
 * Holds one shared zzedl instance, created when the class is first initialized.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzedl;

public abstract class AdsHolder5 {
    public static final zzedl sharedInstance = new zzedl();
}
