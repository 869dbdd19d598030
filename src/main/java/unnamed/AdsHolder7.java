/*
 * Holds one zzfoo instance that is created once, when the class loads.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzfoo;

public abstract class AdsHolder7 {
    public static final zzfoo shared = new zzfoo();

    public AdsHolder7() {
    }
}
