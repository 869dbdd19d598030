/*
 * Holds one static zzdlr instance, built at class load and shared by callers.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdlr;

public abstract class SharedInstances {
    public static final zzdlr LOCK = new zzdlr();
}
