/*
 * Holds one shared zzcyf instance, created once when the class initializes.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcyf;

public abstract class AdsHolder6
{
    public static final zzcyf sharedInstance;
    
    static {
        sharedInstance = new zzcyf();
    }
}
