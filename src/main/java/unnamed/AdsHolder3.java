/*
 * Holds one zzekq instance, created when the class loads and shared by every user of this class.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzekq;

public abstract class AdsHolder3 {
    public static final zzekq sharedInstance = new zzekq();

}
