/*
 * Holds one process-wide zzdcv instance, created when the class is first loaded.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdcv;

public abstract class AdsHolder {
    public static final zzdcv sharedInstance = new zzdcv();
}
